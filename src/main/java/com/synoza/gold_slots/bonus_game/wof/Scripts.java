/*
 * Maps six prize ids to wheel prizes and hands out one randomly chosen fixed spin sequence for a
 * bonus round; GetRandomScript turns a row of ids into the matching WOF_Prize objects, in order,
 * for WheelOfFortune.SetScript.
 */
package com.synoza.gold_slots.bonus_game.wof;

import java.util.Random;

public class Scripts {
    public static final int CHERRY_25 = 0;
    public static final int APPLE_25 = 1;
    public static final int LEMON_50 = 2;
    public static final int COCONUT_50 = 3;
    public static final int MELON_75 = 4;
    public static final int GRAPES_75 = 5;

    /**
     * Each row is one spin sequence; its ids index prizes directly, so prizes must stay ordered by
     * the id constants.
     */
    private static int[][] scripts = new int[][] {
            {LEMON_50, LEMON_50},
            {CHERRY_25, CHERRY_25},
    };

    private WOF_Prize[] prizes = new WOF_Prize[]{
            new WOF_Prize(CHERRY_25, 25, 45f * 0f),
            new WOF_Prize(APPLE_25, 25, 45f * 1f),
            new WOF_Prize(LEMON_50, 50, 45f * 2f),
            new WOF_Prize(COCONUT_50, 50, 45f * 7f),
            new WOF_Prize(MELON_75, 75, 45f * 3f),
            new WOF_Prize(GRAPES_75, 75, 45f * 6f),
    };

    public WOF_Prize[] GetRandomScript() {
        int sc = new Random().nextInt(scripts.length);
        WOF_Prize[] s = new WOF_Prize[scripts[sc].length];
        for(int i = 0; i < s.length; i++) {
            s[i] = prizes[scripts[sc][i]];
        }
        return s;
    }
}
