/*
 * Holds sprite name keys for the pearl pack.
 */
package com.synoza.gold_slots.games.pearl.resource;

public class PearlSprites {
    /**
     * Each key is combined with a pack path in RH.Sprite or RH.Static calls to pick one sprite.
     */
    public static final String
            SYM_1 = "sym-1",
            SYM_2 = "sym-2",
            SYM_3 = "sym-3",
            SYM_4 = "sym-4",
            SYM_5 = "sym-5",
            SYM_6 = "sym-6",
            SYM_7 = "sym-7",
            SYM_8 = "sym-8",
            SYM_B = "sym-B",
            SYM_S = "sym-S",
            SYM_W = "sym-W",
            BONUS_WIN = "bonus-win",
            BONUS_LOSS = "bonus-loss";
}
