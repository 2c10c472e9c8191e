/*
 * Sets up one slot game on the shared Game base, with every asset coming from the
 * "games/romeo_and_juliet" pack. The constructor builds a double-game scene and a two-item pick
 * bonus, then passes them to super.Init together with the reel strips, the line payout rules and
 * the free-spin count. The overrides InitAnimations and InitHelp register an animation for each
 * reel-strip character and fill the shared Help pages. The payouts shown in InitHelp are typed in
 * by hand and must match RomeoAndJulietLinePatterns.
 */
package com.synoza.gold_slots.games.romeo_and_juliet;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusGame_2;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.games.romeo_and_juliet.bonus_game.RomeoAndJulietBonusItemFactory;
import com.synoza.gold_slots.games.romeo_and_juliet.resource.RomeoAndJulietAnimations;
import com.synoza.gold_slots.games.romeo_and_juliet.resource.RomeoAndJulietSprites;
import com.synoza.gold_slots.help.Help;

public class RomeoAndJuliet extends Game {
    private static final String PACK = "games/romeo_and_juliet";

    /**
     * Passed both to super.Init and to the help page's free-spin text, so the game and its help
     * use the same count.
     */
    private static final int FREE_SPINS = 15;

    /**
     * Arguments follow the RomeoAndJulietLinePatterns constructor: the symbol alphabet, then 'w'
     * as wild, 'b' and 's' as non-wild symbols, 'b' as bonus and 's' as scatter.
     */
    private static final LinePatterns linePatterns = new RomeoAndJulietLinePatterns(new char[]{'1', '2', '3', '4', '5', '6', '7', '8', 'w', 's'}, 'w', new char[]{'b', 's'},
            'b', 's');

    /**
     * Five reel strips of 24 characters each, one per reel. Each strip holds two 'b', one 'w' and
     * one 's' among plain symbols '1' to '8', and every character must have a matching AddSymbol
     * call.
     */
    private static final String[] symbols = new String[]{
            "34352b16b28152w42s613471",
            "365123231b486b214w12457s",
            "354w6365b12127b42s412831",
            "132348w2134617b42561b25s",
            "2w213s731b6246b541312458"
    };

    public RomeoAndJuliet() {
        final float[] layout = Layout.Linear(5, 33.0f, 75.0f, 102.5f, 59.5f);

        final DoubleGameScene scene = new DoubleGameScene(this, PACK, layout);

        // The scene and the bonus are built before this call because Init receives them as
        // finished objects.
        super.Init(FREE_SPINS, linePatterns, symbols, scene, CreateBonus(), PACK, 0.0f, 7.0f, 0.5f, 1);
    }

    /**
     * Two pick items share the y coordinate 59 and sit at x 27 and 198. The factory makes one
     * RomeoAndJulietBonusItem for each.
     */
    private IBonusGame CreateBonus() {
        final float[] bonusX = {27.0f, 198.0f};
        final float[] bonusY = {59.0f, 59.0f};

        return new BonusGame_2(2, bonusX, bonusY, new RomeoAndJulietBonusItemFactory(), this, PACK);
    }

    @Override
    protected void InitAnimations() {
        // The special symbols 's', 'w' and 'b' pass their own nonzero third argument and 10.0f.
        // The eight plain symbols all pass 0 and 6.5f.
        AddSymbol('s', PACK, 12, RomeoAndJulietAnimations.SYM_S, 10.0f);
        AddSymbol('w', PACK, 13, RomeoAndJulietAnimations.SYM_W, 10.0f);
        AddSymbol('b', PACK, 7, RomeoAndJulietAnimations.SYM_B, 10.0f);
        AddSymbol('1', PACK, 0, RomeoAndJulietAnimations.SYM_1, 6.5f);
        AddSymbol('2', PACK, 0, RomeoAndJulietAnimations.SYM_2, 6.5f);
        AddSymbol('3', PACK, 0, RomeoAndJulietAnimations.SYM_3, 6.5f);
        AddSymbol('4', PACK, 0, RomeoAndJulietAnimations.SYM_4, 6.5f);
        AddSymbol('5', PACK, 0, RomeoAndJulietAnimations.SYM_5, 6.5f);
        AddSymbol('6', PACK, 0, RomeoAndJulietAnimations.SYM_6, 6.5f);
        AddSymbol('7', PACK, 0, RomeoAndJulietAnimations.SYM_7, 6.5f);
        AddSymbol('8', PACK, 0, RomeoAndJulietAnimations.SYM_8, 6.5f);
    }

    @Override
    protected void InitHelp(final Help help) {
        help.SetSide(PACK);

        // Wild prizes 10000, 1000 and 200 are the 5-, 4- and 3-symbol values of prizes[8] in the
        // line patterns. The scatter prizes 40, 20, 5 and 2 are prizes[9] for 5 down to 2 symbols.
        // Edit both files together.
        help.SetWildSymbol(RH.Sprite(PACK, RomeoAndJulietSprites.SYM_W, 14));
        help.SetWildMul(1);
        help.SetWildPrizes(10000, 1000, 200);
        help.SetNonWildSymbols(RH.Sprite(PACK, RomeoAndJulietSprites.SYM_B, 8), RH.Sprite(PACK, RomeoAndJulietSprites.SYM_W, 13));

        help.SetBonusSymbols(RH.Sprite(PACK, RomeoAndJulietSprites.SYM_B, 8));

        help.SetScatterSymbol(RH.Sprite(PACK, RomeoAndJulietSprites.SYM_W, 13));
        help.SetScatterPrizes(40, 20, 5, 2);
        help.SetScatterParams(FREE_SPINS, 1);

        // The first argument picks one of the help scene's two Page_04 instances and the second
        // picks a slot on it. The three values are the 3-, 4- and 5-symbol payouts, for example
        // SYM_8 uses prizes[7]: 100, 700, 7000.
        help.SetSymbol(0, 0, RH.Sprite(PACK, RomeoAndJulietSprites.SYM_8, 1), 100, 700, 7000);
        help.SetSymbol(0, 1, RH.Sprite(PACK, RomeoAndJulietSprites.SYM_7, 1), 60, 500, 5000);
        help.SetSymbol(0, 2, RH.Sprite(PACK, RomeoAndJulietSprites.SYM_6, 1), 40, 200, 1000);
        help.SetSymbol(0, 3, RH.Sprite(PACK, RomeoAndJulietSprites.SYM_5, 1), 25, 100, 500);

        help.SetSymbol(1, 0, RH.Sprite(PACK, RomeoAndJulietSprites.SYM_4, 1), 15, 60, 200);
        help.SetSymbol(1, 1, RH.Sprite(PACK, RomeoAndJulietSprites.SYM_3, 1), 10, 40, 100);
        help.SetSymbol(1, 2, RH.Sprite(PACK, RomeoAndJulietSprites.SYM_2, 1), 5, 20, 80);
        help.SetSymbol(1, 3, RH.Sprite(PACK, RomeoAndJulietSprites.SYM_1, 1), 3, 10, 60);
    }
}
