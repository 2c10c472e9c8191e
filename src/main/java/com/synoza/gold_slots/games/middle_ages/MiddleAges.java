/*
 * Sets up the Middle Ages slot game. The constructor builds a linear layout and a DoubleGameScene.
 * It then passes the symbol strings, the shared line patterns, the scene, a two-item bonus game
 * and the pack to the inherited Init. InitAnimations ties each symbol character to its animation.
 * InitHelp fills the help screen with payouts that repeat MiddleAgesLinePatterns, so the two must
 * change together.
 */
package com.synoza.gold_slots.games.middle_ages;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusGame_2;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.middle_ages.bonus_game.MiddleAgesBonusItemFactory;
import com.synoza.gold_slots.games.middle_ages.resource.MiddleAgesAnimations;
import com.synoza.gold_slots.games.middle_ages.resource.MiddleAgesSprites;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.help.Help;

public class MiddleAges extends Game
{
    /**
     * Pack path for every asset look-up in this class; MiddleAgesBonusItem repeats this same
     * string, so both must change together.
     */
    private static final String PACK = "games/middle_ages";
    /**
     * Five strings of 24 characters each, all drawn from the linePatterns alphabet; Music uses
     * exactly the same strings.
     */
    private static final String[] symbols = {
        "34352b16b28152w42s613471",
        "365123231b486b214w12457s",
        "354w6365b12127b42s412831",
        "132348w2134617b42561b25s",
        "2w213s731b6246b541312458",
    };
    /**
     * Used both by Init and by SetScatterParams in InitHelp, so the game and its help screen see
     * the same count.
     */
    private static final int FREE_SPINS = 10;
    /**
     * Static, so it is built once and shared by every instance. Alphabet position i picks
     * prizes[i], so '1' uses prizes[0], 'w' uses prizes[8] and 's' uses prizes[9].
     */
    private static final LinePatterns linePatterns =  new MiddleAgesLinePatterns(new char[]{'1', '2', '3', '4', '5', '6', '7', '8', 'w', 's'}, 'w', new char[]{'b', 's'}, 'b', 's');

    public MiddleAges()
    {
        float[] layout = Layout.Linear(5, 24.0f, 72, 102.5f, 59.5f);
        DoubleGameScene scene = new DoubleGameScene(this, PACK, layout);

        // The final argument 3 matches the second argument of SetScatterParams in InitHelp.
        Init(FREE_SPINS,
                linePatterns,
                symbols,
                scene,
                CreateBonus(),
                PACK,
                0.0f, 7.0f, 0.5f,
                3);
    }

    /**
     * Two bonus items, placed at (45, 50) and (215, 50), each built by MiddleAgesBonusItemFactory.
     */
    private IBonusGame CreateBonus()
    {
        float[] x = {45, 215};
        float[] y = {50, 50};
        return new BonusGame_2(2, x, y, new MiddleAgesBonusItemFactory(), this, PACK);
    }

    @Override
    protected void InitAnimations()
    {
        //scatter
        AddSymbol('s', PACK, 11, MiddleAgesAnimations.SYM_S, 10);

        //wild
        AddSymbol('w', PACK, 13, MiddleAgesAnimations.SYM_W, 10);

        //bonus
        AddSymbol('b', PACK, 6, MiddleAgesAnimations.SYM_B, 10);

        //non wild
        AddSymbol('1', PACK, 0, MiddleAgesAnimations.SYM_1, 6.5f);
        AddSymbol('2', PACK, 0, MiddleAgesAnimations.SYM_2, 6.5f);
        AddSymbol('3', PACK, 0, MiddleAgesAnimations.SYM_3, 6.5f);
        AddSymbol('4', PACK, 0, MiddleAgesAnimations.SYM_4, 6.5f);
        AddSymbol('5', PACK, 0, MiddleAgesAnimations.SYM_5, 6.5f);
        AddSymbol('6', PACK, 0, MiddleAgesAnimations.SYM_6, 6.5f);
        AddSymbol('7', PACK, 0, MiddleAgesAnimations.SYM_7, 6.5f);
        AddSymbol('8', PACK, 0, MiddleAgesAnimations.SYM_8, 6.5f);
    }

    @Override
    protected void InitHelp(Help help)
    {
        help.SetSide(PACK);

        //wild
        help.SetWildSymbol(RH.Sprite(PACK, MiddleAgesSprites.SYM_W, 14));
        help.SetWildMul(1);
        // Listed from five down to three: prizes[8] pays 200, 1000 and 10000 for three, four and
        // five, so this reads 10000, 1000, 200.
        help.SetWildPrizes(10000, 1000, 200);

        //non wild
        help.SetNonWildSymbols(RH.Sprite(PACK, MiddleAgesSprites.SYM_B, 7), RH.Sprite(PACK, MiddleAgesSprites.SYM_S, 12));

        //bonus
        help.SetBonusSymbols(RH.Sprite(PACK, MiddleAgesSprites.SYM_B, 7));

        //scatter
        help.SetScatterSymbol(RH.Sprite(PACK, MiddleAgesSprites.SYM_S, 12));
        // Equal to prizes[9] for five, four, three and two scatters.
        help.SetScatterPrizes(40, 20, 5, 2);
        help.SetScatterParams(FREE_SPINS, 3);

        //paytable
        help.SetSymbol(0, 0, RH.Sprite(PACK, MiddleAgesSprites.SYM_8, 1), 100, 700, 7000);
        help.SetSymbol(0, 1, RH.Sprite(PACK, MiddleAgesSprites.SYM_7, 1), 60, 500, 5000);
        help.SetSymbol(0, 2, RH.Sprite(PACK, MiddleAgesSprites.SYM_6, 1), 40, 200, 1000);
        help.SetSymbol(0, 3, RH.Sprite(PACK, MiddleAgesSprites.SYM_5, 1), 25, 100, 500);
        help.SetSymbol(1, 0, RH.Sprite(PACK, MiddleAgesSprites.SYM_4, 1), 15, 60, 200);
        help.SetSymbol(1, 1, RH.Sprite(PACK, MiddleAgesSprites.SYM_3, 1), 10, 40, 100);
        help.SetSymbol(1, 2, RH.Sprite(PACK, MiddleAgesSprites.SYM_2, 1), 5, 20, 80);
        help.SetSymbol(1, 3, RH.Sprite(PACK, MiddleAgesSprites.SYM_1, 1), 3, 10, 60);

    }
}
