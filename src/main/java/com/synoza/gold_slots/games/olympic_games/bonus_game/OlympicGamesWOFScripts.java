/*
 * Supplies the bonus wheel with a fixed sequence of outcomes chosen at random. Each row of the
 * scripts table lists prize ids in play order. GetRandomScript picks a row uniformly and maps each
 * id to its WOF_Prize through a linear search.
 */
package com.synoza.gold_slots.games.olympic_games.bonus_game;

import com.synoza.gold_slots.bonus_game.wof.WOF_Prize;

import java.util.Random;

public class OlympicGamesWOFScripts {

    /**
     * These ids appear both in the scripts table and as WOF_Prize ids. The code never reads the
     * numbers in the names.
     */
    public static final int   RUN_25 = 0,
            SKI_25 = 1,
            SKATING_50 = 2,
            TENNIS_50 = 3,
            SOCCER_75 = 4,
            GYM_75 = 5;

    /**
     * There are 19 rows, each one to three entries long, so each row is drawn with probability
     * 1/19. RUN_25 and SKI_25 appear in most of them.
     */
    private static int[][]   scripts= {

            { RUN_25, RUN_25 },
            { SKATING_50, RUN_25 },
            { TENNIS_50, RUN_25 },
            { RUN_25, SKATING_50 },
            { RUN_25, TENNIS_50 },
            { SKATING_50, SKI_25 },
            { TENNIS_50, SKI_25 },
            { SKI_25, SKATING_50 },
            { SKI_25, TENNIS_50 },
            { RUN_25, SKI_25 },
            { SKI_25, RUN_25 },
            { SKI_25, RUN_25, SKI_25 },
            { RUN_25, SKI_25, RUN_25 },
            { RUN_25 },
            { SKATING_50 },
            { TENNIS_50 },
            { SKI_25 },
            { SOCCER_75 },
            { GYM_75 }

    };

    private WOF_Prize[] prizes;

    public OlympicGamesWOFScripts() {

        // Each prize takes its id as the first argument, and FindPrize matches on it. Each id from
        // 0 to 5 has exactly one entry.
        prizes = new WOF_Prize[]{

                new WOF_Prize(SKI_25, 25, 45),
                new WOF_Prize(TENNIS_50, 50, 90),
                new WOF_Prize(SOCCER_75, 75, 135),
                new WOF_Prize(GYM_75, 75, 225),
                new WOF_Prize(SKATING_50, 50, 270),
                new WOF_Prize(RUN_25, 25, 315)

        };

    }

    private WOF_Prize FindPrize(int id) {

        for(int i=0;i<prizes.length;i++)
            if( prizes[i].id == id )
                return prizes[i];

        // Every id used in scripts has an entry, so GetRandomScript never gets null here.
        return null;

    }

    public WOF_Prize[] GetRandomScript() {

        final Random rand = new Random();
        final int idx = rand.nextInt(scripts.length);
        // For example, idx 11 gives {SKI_25, RUN_25, SKI_25}: a three-element array holding the
        // same SKI_25 prize object twice.
        final WOF_Prize[] result = new WOF_Prize[scripts[idx].length];

        for(int i=0;i<result.length;i++)
            result[i] = FindPrize(scripts[idx][i]);

        return result;

    }

}
