/*
 * Configures a slot game for the base Game class, entirely from the constructor. It supplies the
 * symbol strings, a PearlLinePatterns pay table, a five-slot DoubleGameScene and a four-item
 * BonusGame_1, all passed to Init. The base class then has InitAnimations and InitHelp to
 * override. These register one animation per symbol character and fill the Help screen with values
 * that mirror the pay table.
 */
package com.synoza.gold_slots.games.pearl;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusGame_1;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.games.pearl.bonus_game.PearlBonusItemFactory;
import com.synoza.gold_slots.games.pearl.resource.PearlAnimations;
import com.synoza.gold_slots.games.pearl.resource.PearlSprites;
import com.synoza.gold_slots.help.Help;

public class Pearl extends Game {
    /**
     * Asset pack key for the scene, bonus game, animations and help sprites; PearlBonusItem
     * hardcodes the same string instead of using this field.
     */
    private static final String PACK = "games/pearl";
    private static final int FREE_SPINS = 15;
    /**
     * Five strings of 24 characters each. They use only '1' to '8', 'w', 's' and 'b', and each of
     * those characters is registered in InitAnimations, so a new character here needs an AddSymbol
     * entry there.
     */
    private static final String[] symbols = {
            "65647b83b71847w57s386528", "634876768b513b785w87542s",
            "645w3634b87872b57s587168", "867651w7865382b57438b74s",
            "7w786s268b3753b458687541"};

    /**
     * The order of this alphabet matters: the Help values line up with prizes[i] for the character
     * at alphabet index i. For example, '1' sits at index 7, and prizes[7] holds 100, 700 and
     * 7000, the values InitHelp shows for SYM_1.
     */
    private static final LinePatterns linePatterns = new PearlLinePatterns(
            new char[] {'8', '7', '6', '5', '4', '3', '2', '1', 'w', 's'},
            'w',
            new char[] {'b', 's'},
            'b',
            's');

    public Pearl() {
        float[] layout = Layout.Linear(5,
            33.0f,
            75.0f,
            102.5f,
            59.5f);

        // The scene is built before Init so it can be passed in; its layout holds five positions
        // from Layout.Linear.
        DoubleGameScene scene = new DoubleGameScene(this, PACK, layout);
        // CreateBonus runs here, before Init. The last argument, 1, is the same value passed as
        // the second argument of SetScatterParams in InitHelp.
        Init(FREE_SPINS, linePatterns, symbols, scene, CreateBonus(), PACK, 0, 7, 0.5f, 1);
    }

    /**
     * Builds the bonus game with four items. The count must match the length of both coordinate
     * arrays: x steps by 74 (28, 102, 176, 250) and y stays at 55.
     */
    private IBonusGame CreateBonus() {
        float[] x = {28, 102, 176, 250};
        float[] y = {55, 55, 55, 55};
        return new BonusGame_1(4, x, y, new PearlBonusItemFactory(), this, PACK);
    }

    @Override
    protected void InitAnimations() {
        // The three special symbols share one trailing value of 10, and the eight digit symbols
        // below share 6.5.
        AddSymbol('s', PACK, 12, PearlAnimations.SYM_S, 10);
        AddSymbol('w', PACK, 13, PearlAnimations.SYM_W, 10);
        AddSymbol('b', PACK, 7, PearlAnimations.SYM_B, 10);

        AddSymbol('1', PACK, 0, PearlAnimations.SYM_1, 6.5f);
        AddSymbol('2', PACK, 0, PearlAnimations.SYM_2, 6.5f);
        AddSymbol('3', PACK, 0, PearlAnimations.SYM_3, 6.5f);
        AddSymbol('4', PACK, 0, PearlAnimations.SYM_4, 6.5f);
        AddSymbol('5', PACK, 0, PearlAnimations.SYM_5, 6.5f);
        AddSymbol('6', PACK, 0, PearlAnimations.SYM_6, 6.5f);
        AddSymbol('7', PACK, 0, PearlAnimations.SYM_7, 6.5f);
        AddSymbol('8', PACK, 0, PearlAnimations.SYM_8, 6.5f);
    }

    @Override
    protected void InitHelp(Help h) {
        h.SetSide(PACK);
        h.SetWildSymbol(RH.Sprite(PACK, PearlSprites.SYM_W, 14));
        h.SetWildMul(1);
        // The values 10000, 1000 and 200 are the count 5, 4 and 3 entries of prizes[8], the slot
        // of 'w' in the alphabet.
        h.SetWildPrizes(10000, 1000, 200);
        h.SetNonWildSymbols(RH.Sprite(PACK, PearlSprites.SYM_B, 8),
            RH.Sprite(PACK, PearlSprites.SYM_W, 13));
        h.SetBonusSymbols(RH.Sprite(PACK, PearlSprites.SYM_B, 8));
        h.SetScatterSymbol(RH.Sprite(PACK, PearlSprites.SYM_W, 13));
        // These four values match prizes[9] for counts 5, 4, 3 and 2, the only table entry that
        // also pays on two.
        h.SetScatterPrizes(40, 20, 5, 2);
        h.SetScatterParams(FREE_SPINS, 1);
        // Row 0 holds symbols 1 to 4 and row 1 holds 5 to 8. Each row's three values are the count
        // 3, 4 and 5 prizes for that symbol's alphabet index.
        h.SetSymbol(0, 0, RH.Sprite(PACK, PearlSprites.SYM_1, 1), 100, 700, 7000);
        h.SetSymbol(0, 1, RH.Sprite(PACK, PearlSprites.SYM_2, 1), 60, 500, 5000);
        h.SetSymbol(0, 2, RH.Sprite(PACK, PearlSprites.SYM_3, 1), 40, 200, 1000);
        h.SetSymbol(0, 3, RH.Sprite(PACK, PearlSprites.SYM_4, 1), 25, 100, 500);

        h.SetSymbol(1, 0, RH.Sprite(PACK, PearlSprites.SYM_5, 1), 15, 60, 200);
        h.SetSymbol(1, 1, RH.Sprite(PACK, PearlSprites.SYM_6, 1), 10, 40, 100);
        h.SetSymbol(1, 2, RH.Sprite(PACK, PearlSprites.SYM_7, 1), 5, 20, 80);
        h.SetSymbol(1, 3, RH.Sprite(PACK, PearlSprites.SYM_8, 1), 3, 10, 60);
    }
}
