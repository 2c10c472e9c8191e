/*
 * Sets up the Music slot game the same way as MiddleAges, with the same symbol strings, alphabet
 * and payout numbers. It differs in pack, layout numbers, five free spins, a MusicBonusGame
 * instead of BonusGame_2 and a final Init argument of 1. The animation and sprite indices for the
 * special symbols also differ.
 */
package com.synoza.gold_slots.games.music;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.music.bonus_game.MusicBonusGame;
import com.synoza.gold_slots.games.music.resource.MusicAnimations;
import com.synoza.gold_slots.games.music.resource.MusicSprites;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.help.Help;

public class Music extends Game
{
    /**
     * Asset pack for every sprite and animation look-up in this class.
     */
    private static final String PACK = "games/music";
    /**
     * Identical to MiddleAges.symbols: five strings of 24 characters each, all from the alphabet
     * below.
     */
    private static final String[] symbols = {
        "34352b16b28152w42s613471",
        "365123231b486b214w12457s",
        "354w6365b12127b42s412831",
        "132348w2134617b42561b25s",
        "2w213s731b6246b541312458",
    };
    /**
     * Given to both Init and SetScatterParams, so changing it here keeps the two in step.
     */
    private static final int FREE_SPINS = 5;
    /**
     * Shared static instance; the alphabet order fixes which prizes index each symbol uses, from
     * '1' at 0 to 's' at 9.
     */
    private static final LinePatterns linePatterns =  new MusicLinePatterns(new char[]{'1', '2', '3', '4', '5', '6', '7', '8', 'w', 's'}, 'w', new char[]{'b', 's'}, 'b', 's');

    public Music()
    {
        float[] layout = Layout.Linear(5, 32.0f, 70, 100.0f, 59.5f);
        DoubleGameScene scene = new DoubleGameScene(this, PACK, layout);

        // The last argument, 1, matches the second argument of SetScatterParams in InitHelp.
        Init(FREE_SPINS,
                linePatterns,
                symbols,
                scene,
                new MusicBonusGame(this),
                PACK,
                0.0f, 7.0f, 0.5f,
                1);
    }

    @Override
    protected void InitAnimations()
    {
        //scatter
        AddSymbol('s', PACK, 10, MusicAnimations.SYM_S, 10);

        //wild
        AddSymbol('w', PACK, 13, MusicAnimations.SYM_W, 10);

        //bonus
        AddSymbol('b', PACK, 7, MusicAnimations.SYM_B, 10);

        //non wild
        AddSymbol('1', PACK, 0, MusicAnimations.SYM_1, 6.5f);
        AddSymbol('2', PACK, 0, MusicAnimations.SYM_2, 6.5f);
        AddSymbol('3', PACK, 0, MusicAnimations.SYM_3, 6.5f);
        AddSymbol('4', PACK, 0, MusicAnimations.SYM_4, 6.5f);
        AddSymbol('5', PACK, 0, MusicAnimations.SYM_5, 6.5f);
        AddSymbol('6', PACK, 0, MusicAnimations.SYM_6, 6.5f);
        AddSymbol('7', PACK, 0, MusicAnimations.SYM_7, 6.5f);
        AddSymbol('8', PACK, 0, MusicAnimations.SYM_8, 6.5f);

    }

    @Override
    protected void InitHelp(Help help)
    {
        help.SetSide(PACK);
        // The wild payouts run from five down to three and equal prizes[8] in MusicLinePatterns.
        help.SetWildSymbol(RH.Sprite(PACK, MusicSprites.SYM_W, 14));
        help.SetWildMul(1);
        help.SetWildPrizes(10000, 1000, 200);
        help.SetNonWildSymbols(RH.Sprite(PACK, MusicSprites.SYM_B, 8), RH.Sprite(PACK, MusicSprites.SYM_S, 10));
        help.SetBonusSymbols(RH.Sprite(PACK, MusicSprites.SYM_B, 8));
        help.SetScatterSymbol(RH.Sprite(PACK, MusicSprites.SYM_S, 10));
        // Scatter payouts for five, four, three and two scatters, equal to prizes[9].
        help.SetScatterPrizes(40, 20, 5, 2);
        help.SetScatterParams(FREE_SPINS, 1);
        // Rows give three, four and five of a kind and must match MusicLinePatterns; SYM_1 here
        // pays 3, 10 and 60, as prizes[0] does.
        help.SetSymbol(0, 0, RH.Sprite(PACK, MusicSprites.SYM_8, 1), 100, 700, 7000);
        help.SetSymbol(0, 1, RH.Sprite(PACK, MusicSprites.SYM_7, 1), 60, 500, 5000);
        help.SetSymbol(0, 2, RH.Sprite(PACK, MusicSprites.SYM_6, 1), 40, 200, 1000);
        help.SetSymbol(0, 3, RH.Sprite(PACK, MusicSprites.SYM_5, 1), 25, 100, 500);
        help.SetSymbol(1, 0, RH.Sprite(PACK, MusicSprites.SYM_4, 1), 15, 60, 200);
        help.SetSymbol(1, 1, RH.Sprite(PACK, MusicSprites.SYM_3, 1), 10, 40, 100);
        help.SetSymbol(1, 2, RH.Sprite(PACK, MusicSprites.SYM_2, 1), 5, 20, 80);
        help.SetSymbol(1, 3, RH.Sprite(PACK, MusicSprites.SYM_1, 1), 3, 10, 60);

    }
}
