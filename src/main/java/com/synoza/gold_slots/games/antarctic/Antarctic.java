/*
 * Sets up the Antarctic slot game. The constructor builds a double-game scene from computed column
 * positions and a bonus game with three pick items. It hands these, with the reel strips, line
 * patterns and free-spin count, to the base Game's Init. The InitAnimations and InitHelp overrides
 * register each symbol's animation and fill the help screen, whose prize figures must agree with
 * AntarcticLinePatterns.
 */
package com.synoza.gold_slots.games.antarctic;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusGame_1;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.antarctic.bonus_game.AntarcticBonusItemFactory;
import com.synoza.gold_slots.games.antarctic.resource.AntarcticAnimations;
import com.synoza.gold_slots.games.antarctic.resource.AntarcticSprites;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.help.Help;

public class Antarctic extends Game
{
    private static final int FREE_SPINS = 20;

    private static final String PACK = "games/antarctic";
    /**
     * Five reel strips, one string per reel; each character is a symbol code that linePatterns and
     * InitAnimations must also know.
     */
    private static final String symbols[] = {
            "34352b16b28152w42s613471",
            "365123231b486b214w12457s", "354w6365b12127b42s412831",
            "132348w2134617b42561b25s", "2w213s731b6246b541312458",
    };
    /**
     * Wild is 'w', bonus is 'b' and scatter is 's'; 'b' and 's' are passed as the non-wild set, as
     * on the help screen.
     */
    private static final LinePatterns linePatterns = new AntarcticLinePatterns( new char[]{'1', '2', '3', '4', '5', '6', '7', '8', 'w', 's'}, 'w', new char[]{'b', 's'}, 'b', 's' );

    public Antarctic() {
        float[] layoutX     = Layout.Linear( 5, 33, 75, 102.5f, 59.5f );

        DoubleGameScene scene = new DoubleGameScene( this, PACK, layoutX );

        Init( FREE_SPINS, linePatterns, symbols, scene, CreateBonus(), PACK, 0, 7, 0.5f, 1 );
    }

    private IBonusGame CreateBonus() {
        // Three bonus items in one row at y 25, about 106 apart in x; both array lengths must
        // match the count of 3 passed to BonusGame_1.
        float[] y       = new float[] { 25, 25, 25, };
        float[] x       = new float[] { 20, 126, 233, };

        BonusGame_1 bonus = new BonusGame_1( 3, x, y, new AntarcticBonusItemFactory(), this, PACK  );

        bonus.SetLossPause( 3000 );

        return bonus;
    }



    @Override
    protected void InitAnimations() {
        AddSymbol( 's', PACK, 12, AntarcticAnimations.SYM_S, 10 );
        AddSymbol( 'w', PACK, 13, AntarcticAnimations.SYM_W, 10 );
        AddSymbol( 'b', PACK, 7, AntarcticAnimations.SYM_B, 10 );

        AddSymbol( '1', PACK, 0, AntarcticAnimations.SYM_1, 6.5f );
        AddSymbol( '2', PACK, 0, AntarcticAnimations.SYM_2, 6.5f );
        AddSymbol( '3', PACK, 0, AntarcticAnimations.SYM_3, 6.5f );
        AddSymbol( '4', PACK, 0, AntarcticAnimations.SYM_4, 6.5f );
        AddSymbol( '5', PACK, 0, AntarcticAnimations.SYM_5, 6.5f );
        AddSymbol( '6', PACK, 0, AntarcticAnimations.SYM_6, 6.5f );
        AddSymbol( '7', PACK, 0, AntarcticAnimations.SYM_7, 6.5f );
        AddSymbol( '8', PACK, 0, AntarcticAnimations.SYM_8, 6.5f );
    }


    @Override
    protected void InitHelp(Help help)
    {
        help.SetSide( PACK );

        // Help prize figures repeat the AntarcticLinePatterns table by hand: the wild's 10000,
        // 1000 and 200 equal prizes[8] for 5, 4 and 3 matches, listed from most matches down.
        help.SetWildSymbol( RH.Sprite( PACK, AntarcticSprites.SYM_W, 14 ) );
        help.SetWildMul( 1 );
        help.SetWildPrizes( 10000, 1000, 200 );

        help.SetNonWildSymbols( RH.Sprite( PACK, AntarcticSprites.SYM_B, 8 ), RH.Sprite( PACK, AntarcticSprites.SYM_S, 13 ) );

        help.SetBonusSymbols( RH.Sprite( PACK, AntarcticSprites.SYM_B, 8 ) );

        help.SetScatterSymbol( RH.Sprite( PACK, AntarcticSprites.SYM_S, 13 ) );
        help.SetScatterPrizes( 40, 20, 5, 2 );
        help.SetScatterParams( FREE_SPINS, 1 );

        // Each row lists a symbol's pay for 3, 4 and 5 matches: SYM_8's 100, 700 and 7000 equal
        // prizes[7], down to SYM_1's 3, 10 and 60 at prizes[0].
        help.SetSymbol( 0, 0, RH.Sprite( PACK, AntarcticSprites.SYM_8, 1 ), 100, 700, 7000 );
        help.SetSymbol( 0, 1, RH.Sprite( PACK, AntarcticSprites.SYM_7, 1 ), 60, 500, 5000 );
        help.SetSymbol( 0, 2, RH.Sprite( PACK, AntarcticSprites.SYM_6, 1 ), 40, 200, 1000 );
        help.SetSymbol( 0, 3, RH.Sprite( PACK, AntarcticSprites.SYM_5, 1 ), 25, 100, 500 );
        help.SetSymbol( 1, 0, RH.Sprite( PACK, AntarcticSprites.SYM_4, 1 ), 15, 60, 200 );
        help.SetSymbol( 1, 1, RH.Sprite( PACK, AntarcticSprites.SYM_3, 1 ), 10, 40, 100 );
        help.SetSymbol( 1, 2, RH.Sprite( PACK, AntarcticSprites.SYM_2, 1 ),  5, 20,  80 );
        help.SetSymbol( 1, 3, RH.Sprite( PACK, AntarcticSprites.SYM_1, 1 ),  3, 10,  60 );
    }
}
