/*
 * Configures a slot game for the base Game class in the same way as Pearl, with its own values. It
 * has five free spins and a three-item bonus game. Its alphabet runs '1' to '8', so the pay table
 * indices map to the opposite digits, and Help ranks SYM_8 highest. The constructor builds the
 * scene and bonus game and passes them to Init. InitAnimations and InitHelp register symbol
 * animations and help content that mirror the shared pay table.
 */
package com.synoza.gold_slots.games.pirates;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusGame_1;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.games.pirates.bonus_game.PiratesBonusItemFactory;
import com.synoza.gold_slots.games.pirates.resource.PiratesAnimations;
import com.synoza.gold_slots.games.pirates.resource.PiratesSprites;
import com.synoza.gold_slots.help.Help;

public class Pirates extends Game {
    private static final String PACK = "games/pirates";
    private static final int FREE_SPINS = 5;
    /**
     * Five strings of 24 characters, drawn only from the characters registered in InitAnimations,
     * including 'b'.
     */
    private static final String[] symbols = {
            "34352b16b28152w42s613471", "365123231b486b214w12457s",
            "354w6365b12127b42s412831", "132348w2134617b42561b25s",
            "2w213s731b6246b541312458"};

    /**
     * With the alphabet in ascending order, prizes[i] belongs to digit i+1 for i from 0 to 7. For
     * example, '8' at index 7 gets 100, 700 and 7000, the values InitHelp gives SYM_8.
     */
    private static final LinePatterns linePatterns = new PiratesLinePatterns(
            new char[] {'1', '2', '3', '4', '5', '6', '7', '8', 'w', 's'},
            'w',
            new char[] {'b', 's'},
            'b',
            's');

    public Pirates() {
        // The third and fourth values differ from Pearl's layout; the count of five is the same.
        float[] layout = Layout.Linear(5,
            33.0f,
            66.0f,
            100.0f,
            59.5f);

        DoubleGameScene scene = new DoubleGameScene(this, PACK, layout);
        // The last argument, 3, is the same value passed as the second argument of
        // SetScatterParams in InitHelp.
        Init(FREE_SPINS, linePatterns, symbols, scene, CreateBonus(), PACK, 0, 7, 0.5f, 3);
    }

    /**
     * Builds three bonus items spaced about 93 apart (36, 130, 223) on y 60. The item count must
     * equal the length of both arrays.
     */
    private IBonusGame CreateBonus() {
        float[] x = {36, 130, 223};
        float[] y = {60, 60, 60};
        return new BonusGame_1(3, x, y, new PiratesBonusItemFactory(), this, PACK);
    }

    @Override
    protected void InitAnimations() {
        // The special symbols share a trailing value of 10 and the digit symbols share 6.5, as in
        // Pearl.
        AddSymbol('s', PACK, 12, PiratesAnimations.SYM_S, 10);
        AddSymbol('w', PACK, 13, PiratesAnimations.SYM_W, 10);
        AddSymbol('b', PACK, 7, PiratesAnimations.SYM_B, 10);

        AddSymbol('1', PACK, 0, PiratesAnimations.SYM_1, 6.5f);
        AddSymbol('2', PACK, 0, PiratesAnimations.SYM_2, 6.5f);
        AddSymbol('3', PACK, 0, PiratesAnimations.SYM_3, 6.5f);
        AddSymbol('4', PACK, 0, PiratesAnimations.SYM_4, 6.5f);
        AddSymbol('5', PACK, 0, PiratesAnimations.SYM_5, 6.5f);
        AddSymbol('6', PACK, 0, PiratesAnimations.SYM_6, 6.5f);
        AddSymbol('7', PACK, 0, PiratesAnimations.SYM_7, 6.5f);
        AddSymbol('8', PACK, 0, PiratesAnimations.SYM_8, 6.5f);
    }

    @Override
    protected void InitHelp(Help h) {
        h.SetSide(PACK);
        h.SetWildSymbol(RH.Sprite(PACK, PiratesSprites.SYM_W, 14));
        h.SetWildMul(1);
        // These are prizes[8] for counts 5, 4 and 3, the slot of 'w' in this alphabet.
        h.SetWildPrizes(10000, 1000, 200);
        h.SetNonWildSymbols(RH.Sprite(PACK, PiratesSprites.SYM_B, 8),
                RH.Sprite(PACK, PiratesSprites.SYM_S, 13));
        h.SetBonusSymbols(RH.Sprite(PACK, PiratesSprites.SYM_B, 8));
        h.SetScatterSymbol(RH.Sprite(PACK, PiratesSprites.SYM_S, 13));
        // These match prizes[9] for counts 5 down to 2.
        h.SetScatterPrizes(40, 20, 5, 2);
        h.SetScatterParams(FREE_SPINS, 3);
        // The order runs from SYM_8 down to SYM_1 because of the ascending alphabet. SYM_8 shows
        // prizes[7] and SYM_1 shows prizes[0] (3, 10, 60).
        h.SetSymbol(0, 0, RH.Sprite(PACK, PiratesSprites.SYM_8, 1), 100, 700, 7000);
        h.SetSymbol(0, 1, RH.Sprite(PACK, PiratesSprites.SYM_7, 1), 60, 500, 5000);
        h.SetSymbol(0, 2, RH.Sprite(PACK, PiratesSprites.SYM_6, 1), 40, 200, 1000);
        h.SetSymbol(0, 3, RH.Sprite(PACK, PiratesSprites.SYM_5, 1), 25, 100, 500);

        h.SetSymbol(1, 0, RH.Sprite(PACK, PiratesSprites.SYM_4, 1), 15, 60, 200);
        h.SetSymbol(1, 1, RH.Sprite(PACK, PiratesSprites.SYM_3, 1), 10, 40, 100);
        h.SetSymbol(1, 2, RH.Sprite(PACK, PiratesSprites.SYM_2, 1), 5, 20, 80);
        h.SetSymbol(1, 3, RH.Sprite(PACK, PiratesSprites.SYM_1, 1), 3, 10, 60);
    }
}
