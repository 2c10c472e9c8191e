package com.synoza.gold_slots.games.pearl.resource;

public class PearlSprites {
    public static final String
            SYM_1 = "",
            SYM_2 = "",
            SYM_3 = "",
            SYM_4 = "",
            SYM_5 = "",
            SYM_6 = "",
            SYM_7 = "",
            SYM_8 = "",
            SYM_B = "",
            SYM_S = "",
            SYM_W = "",
            BONUS_WIN = "bonus-win",
            BONUS_LOSS = "bonus-loss";
}
