/*
 * Sets up the Merry Christmas slot game. The constructor builds the five reel strips, the
 * line-pattern prize table, a double-game scene and a four-item bonus game, and passes them all to
 * the base class through Init. InitAnimations registers an animation for each symbol code that
 * appears on the strips. InitHelp fills the help screen with payout figures that must be kept
 * equal by hand to the prize rows in MerryChristmasLinePatterns.
 */
package com.synoza.gold_slots.games.merry_christmas;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusGame_1;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.merry_christmas.bonus_game.MerryChristmasBonusItemFactory;
import com.synoza.gold_slots.games.merry_christmas.resource.MerryChristmasAnimations;
import com.synoza.gold_slots.games.merry_christmas.resource.MerryChristmasSprites;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.help.Help;

public class MerryChristmas extends Game
{
    private static final String PACK = "games/merry_christmas";

    /**
     * One string per reel, five in all, each 24 characters long. Each character is a symbol code:
     * the digits 1 to 8 or the letters w, s and b. Every code used here needs an AddSymbol call in
     * InitAnimations.
     */
    private static final String [] symbols =
    {
        "34352b16b28152w42s613471",
        "365123231b486b214w12457s", "354w6365b12127b42s412831",
        "132348w2134617b42561b25s", "2w213s731b6246b541312458"
    };

    /**
     * Passed both to Init and to the help screen's scatter parameters, so the two figures cannot
     * drift apart.
     */
    private static final int FREE_SPINS = 10;

    /**
     * The alphabet's order lines up with the prize rows. Entry i in the alphabet pays what
     * prizes[i] holds in MerryChristmasLinePatterns. For example, 'w' at index 8 pays 10000 for
     * five, as SetWildPrizes shows, and 's' at index 9 pays 40 for five, as SetScatterPrizes
     * shows. 'b' is not in the alphabet and is passed only as a non-wild and bonus code.
     */
    private static final LinePatterns linePatterns
        = new MerryChristmasLinePatterns(new char []{'1', '2', '3', '4', '5', '6', '7', '8', 'w', 's'}, 'w', new char[]{'b', 's'}, 'b', 's');


    public MerryChristmas()
    {
        float [] layout = Layout.Linear(5, 24f, 72f, 102.5f, 59.5f);

        DoubleGameScene scene = new DoubleGameScene(this, PACK, layout);

        // CreateBonus() runs as an argument, so it builds the bonus game and hands it this game
        // object before Init has run.
        Init(FREE_SPINS, linePatterns, symbols, scene, CreateBonus(), PACK, 0f, 7.f, 0.5f, 3);
    }

    private IBonusGame CreateBonus()
    {
        // There are four x and four y entries to match the count of 4 given to BonusGame_1. This
        // puts the items in a row from x 30 to 260, all at y 45.
        float [] x = { 30f, 103f, 180f, 260f }, y = { 45f, 45f, 45f, 45f };

        return new BonusGame_1(4, x, y, new MerryChristmasBonusItemFactory(), this, PACK);
    }

    @Override
    protected void InitAnimations() {
        // The three lettered codes take different integer and float arguments from the eight
        // numbered ones, which all share 0 and 6.5f.
        AddSymbol('s', PACK, 12, MerryChristmasAnimations.SYM_S, 10f);
        AddSymbol('w', PACK, 13, MerryChristmasAnimations.SYM_W, 10f);
        AddSymbol('b', PACK, 5, MerryChristmasAnimations.SYM_B, 10f);

        AddSymbol('1', PACK, 0, MerryChristmasAnimations.SYM_1, 6.5f);
        AddSymbol('2', PACK, 0, MerryChristmasAnimations.SYM_2, 6.5f);
        AddSymbol('3', PACK, 0, MerryChristmasAnimations.SYM_3, 6.5f);
        AddSymbol('4', PACK, 0, MerryChristmasAnimations.SYM_4, 6.5f);
        AddSymbol('5', PACK, 0, MerryChristmasAnimations.SYM_5, 6.5f);
        AddSymbol('6', PACK, 0, MerryChristmasAnimations.SYM_6, 6.5f);
        AddSymbol('7', PACK, 0, MerryChristmasAnimations.SYM_7, 6.5f);
        AddSymbol('8', PACK, 0, MerryChristmasAnimations.SYM_8, 6.5f);
    }

    @Override
    protected void InitHelp(Help help)
    {
        help.SetSide(PACK);

        help.SetWildSymbol(RH.Sprite(PACK, MerryChristmasSprites.SYM_W, 14));
        help.SetWildMul(1);
        // The values are for five, four and three wilds, matching prizes[8] in
        // MerryChristmasLinePatterns.
        help.SetWildPrizes(10000, 1000, 200);

        // The same b and s codes that the line patterns receive as non-wild symbols.
        help.SetNonWildSymbols(RH.Sprite(PACK, MerryChristmasSprites.SYM_B, 6), RH.Sprite(PACK, MerryChristmasSprites.SYM_S, 13));
        help.SetBonusSymbols(RH.Sprite(PACK, MerryChristmasSprites.SYM_B, 6));

        help.SetScatterSymbol(RH.Sprite(PACK, MerryChristmasSprites.SYM_S, 13));
        // The values are for five, four, three and two scatters, matching prizes[9], the only row
        // that pays on two.
        help.SetScatterPrizes(40, 20, 5, 2);
        help.SetScatterParams(FREE_SPINS, 3);

        // Two rows of four, with the highest payer first. The three numbers are the 3-, 4- and
        // 5-of-a-kind values of row n−1 for SYM_n. For example, SYM_8 shows 100, 700 and 7000,
        // like prizes[7].
        help.SetSymbol(0, 0, RH.Sprite(PACK, MerryChristmasSprites.SYM_8, 1), 100, 700, 7000);
        help.SetSymbol(0, 1, RH.Sprite(PACK, MerryChristmasSprites.SYM_7, 1), 60, 500, 5000);
        help.SetSymbol(0, 2, RH.Sprite(PACK, MerryChristmasSprites.SYM_6, 1), 40, 200, 1000);
        help.SetSymbol(0, 3, RH.Sprite(PACK, MerryChristmasSprites.SYM_5, 1), 25, 100, 500);

        help.SetSymbol(1, 0, RH.Sprite(PACK, MerryChristmasSprites.SYM_4, 1), 15, 60, 200);
        help.SetSymbol(1, 1, RH.Sprite(PACK, MerryChristmasSprites.SYM_3, 1), 10, 40, 100);
        help.SetSymbol(1, 2, RH.Sprite(PACK, MerryChristmasSprites.SYM_2, 1), 5, 20, 80);
        help.SetSymbol(1, 3, RH.Sprite(PACK, MerryChristmasSprites.SYM_1, 1), 3, 10, 60);

    }
}
