/*
 * Supplies the bonus wheel with a prize script: one of the fixed id sequences in scripts is chosen
 * at random, and each id is mapped to its WOF_Prize from prizes. Sequences hold one to three
 * entries, and every id they use has an entry in prizes.
 */
package com.synoza.gold_slots.games.music.bonus_game;

import com.synoza.gold_slots.bonus_game.wof.WOF_Prize;

import java.util.Random;

public class MusicWOFScripts {
    public final static int GUITAR_25 = 0;
    public final static int DRUMS_25   = 1;
    public final static int VIOLIN_50  = 2;
    public final static int TROMBONE_50 = 3;
    public final static int SAX_75 = 4;
    public final static int PIANO_75 = 5;

    /**
     * Nineteen sequences, each equally likely because GetRandomScript draws the row index
     * uniformly.
     */
    private static int[][] scripts = {
            {GUITAR_25, GUITAR_25},
            {VIOLIN_50, GUITAR_25},
            {TROMBONE_50, GUITAR_25},
            {GUITAR_25, VIOLIN_50},
            {GUITAR_25, TROMBONE_50},
            {VIOLIN_50, DRUMS_25},
            {TROMBONE_50, DRUMS_25},
            {DRUMS_25, VIOLIN_50},
            {DRUMS_25, TROMBONE_50},
            {GUITAR_25, DRUMS_25},
            {DRUMS_25, GUITAR_25},
            {DRUMS_25, GUITAR_25, DRUMS_25},
            {GUITAR_25, DRUMS_25, GUITAR_25},
            {GUITAR_25},
            {VIOLIN_50},
            {TROMBONE_50},
            {DRUMS_25},
            {SAX_75},
            {PIANO_75},
    };

    private WOF_Prize[] prizes = {
            new WOF_Prize(VIOLIN_50, 50, 0),
            new WOF_Prize(TROMBONE_50, 50, 90),
            new WOF_Prize(PIANO_75, 75, 135),
            new WOF_Prize(DRUMS_25, 25, 225),
            new WOF_Prize(SAX_75, 75, 270),
            new WOF_Prize(GUITAR_25, 25, 315),
    };

    /**
     * Linear search by id; it returns null for an id absent from prizes, which would put a null
     * into the returned script.
     */
    private WOF_Prize FindPrize(int id) {
        for (int i = 0; i < prizes.length; i++) {
            if (prizes[i].id == id) return prizes[i];
        }
        return null;
    }

    public WOF_Prize[] GetRandomScript() {
        // A new Random is created on each call; nextInt(19) gives a row from 0 to 18.
        int index = new Random().nextInt(scripts.length);
        WOF_Prize[] res = new WOF_Prize[scripts[index].length];
        for (int i = 0; i < res.length; i++) {
            res[i] = FindPrize(scripts[index][i]);
        }
        return res;
    }
}
