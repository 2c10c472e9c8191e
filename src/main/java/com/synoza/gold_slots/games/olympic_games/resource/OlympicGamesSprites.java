/*
 * Names the sprites of the Olympic Games game: reel symbols, the wheel and its arrow, and bonus
 * images. The bonus game passes WHEEL and WHEEL_ARROW to RH with the "games/olympic_games" group.
 */
package com.synoza.gold_slots.games.olympic_games.resource;

public class OlympicGamesSprites {

    public final static String  SYM_W = "sym-W",
            SYM_S = "sym-S",
            SYM_B = "sym-B",
            SYM_1 = "sym-1",
            SYM_2 = "sym-2",
            SYM_3 = "sym-3",
            SYM_4 = "sym-4",
            SYM_5 = "sym-5",
            SYM_6 = "sym-6",
            SYM_7 = "sym-7",
            SYM_8 = "sym-8",

            WHEEL = "wheel",
            WHEEL_ARROW = "wheel-arrow",

            BONUS_ITEM = "bonus-item",
            BONUS_WIN = "bonus-win",
            BONUS_LOSS = "bonus-loss";

}
