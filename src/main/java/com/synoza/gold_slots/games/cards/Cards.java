/*
 * Sets up the card-themed slot game by passing the reel layout, reel strips, line-pattern rules
 * and card bonus game to the shared Game in a single Init call. It then registers an animation for
 * each reel symbol and fills the help screen. The help screen uses the same prize figures that
 * CardsLinePatterns pays out, so the two files must be edited together. InitAnimations and
 * InitHelp override hooks of Game.
 */
package com.synoza.gold_slots.games.cards;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.cards.bonus_game.CardsBonusGame;
import com.synoza.gold_slots.games.cards.resource.CardsAnimations;
import com.synoza.gold_slots.games.cards.resource.CardsSprites;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.help.Help;

public class Cards extends Game{
	private static final int FREE_SPINS = 15;
	
	private static final String PACK = "games/cards";
	
	
	/**
	 * Five reel strips, one per reel, to match the 5 passed to Layout.Linear. Each strip holds 24
	 * chars with one 'w', one 's' and two 'b', so changing a strip changes how often those symbols
	 * land.
	 */
	private static final String[] symbols = new String[] {"34352b16b28152w42s613471", "365123231b486b214w12457s", 
											"354w6365b12127b42s412831", "132348w2134617b42561b25s",  
    										"2w213s731b6246b541312458"};
	
	/**
	 * 'b' appears on the strips but not in the alphabet, so it has no entry among the prizes; it
	 * is passed only as a non-wild and bonus symbol.
	 */
	private static final LinePatterns linePatterns = new CardsLinePatterns(new char[]{'1', '2', '3', '4', '5', '6', '7', '8', 'w', 's'}, 'w', new char[]{'b', 's'}, 'b', 's');
	
	public Cards() {
		float[] layout = Layout.Linear(5, 33f, 75f, 102.5f, 59.5f);
		DoubleGameScene base = new DoubleGameScene(this, PACK, layout);
		// FREE_SPINS is passed here and again to SetScatterParams in InitHelp, so editing the
		// constant keeps both in step.
		Init(FREE_SPINS, linePatterns, symbols, base, CreateBonus(), PACK, 0, 7.0f, 0.5f, 3);
	}
	
	private IBonusGame CreateBonus() {
		return new CardsBonusGame(this);
	}

	@Override
	protected void InitAnimations() {
		// Every char used in the strips gets an entry here: the three special symbols share one
		// set of parameters and the eight ordinary ones another.
		AddSymbol('s', PACK, 11, CardsAnimations.SYM_S, 10f);
		AddSymbol('w', PACK, 11, CardsAnimations.SYM_W, 10f);
		AddSymbol('b', PACK, 11, CardsAnimations.SYM_B, 10f);
		AddSymbol('1', PACK, 0, CardsAnimations.SYM_1, 6.5f);
		AddSymbol('2', PACK, 0, CardsAnimations.SYM_2, 6.5f);
		AddSymbol('3', PACK, 0, CardsAnimations.SYM_3, 6.5f);
		AddSymbol('4', PACK, 0, CardsAnimations.SYM_4, 6.5f);
		AddSymbol('5', PACK, 0, CardsAnimations.SYM_5, 6.5f);
		AddSymbol('6', PACK, 0, CardsAnimations.SYM_6, 6.5f);
		AddSymbol('7', PACK, 0, CardsAnimations.SYM_7, 6.5f);
		AddSymbol('8', PACK, 0, CardsAnimations.SYM_8, 6.5f);
	}

	@Override
	protected void InitHelp(Help help) {
		help.SetSide(PACK);
		help.SetWildSymbol(RH.Sprite(PACK, CardsSprites.SYM_W, 12));
		help.SetWildMul(1);
		// These equal prizes[8] in CardsLinePatterns read from 5 down to 3, and the scatter prizes
		// below equal prizes[9] read from 5 down to 2.
		help.SetWildPrizes(10000, 1000, 200);
		help.SetNonWildSymbols(RH.Sprite(PACK, CardsSprites.SYM_B, 12), RH.Sprite(PACK, CardsSprites.SYM_S, 12));
		help.SetBonusSymbols(RH.Sprite(PACK, CardsSprites.SYM_B, 12));
		help.SetScatterSymbol(RH.Sprite(PACK, CardsSprites.SYM_S, 12));
		help.SetScatterPrizes(40, 20, 5, 2);
		help.SetScatterParams(FREE_SPINS, 3);
		// Symbols run from highest to lowest pay across two rows of four, and each triple equals
		// the 3, 4 and 5 pays for that symbol; for example, '8' pays 100, 700 and 7000, matching
		// prizes[7].
		help.SetSymbol(0, 0, RH.Sprite(PACK, CardsSprites.SYM_8, 1), 100, 700, 7000);
		help.SetSymbol(0, 1, RH.Sprite(PACK, CardsSprites.SYM_7, 1), 60, 500, 5000);
		help.SetSymbol(0, 2, RH.Sprite(PACK, CardsSprites.SYM_6, 1), 40, 200, 1000);
		help.SetSymbol(0, 3, RH.Sprite(PACK, CardsSprites.SYM_5, 1), 25, 100, 500);
		
		help.SetSymbol(1, 0, RH.Sprite(PACK, CardsSprites.SYM_4, 1), 15, 60, 200);
		help.SetSymbol(1, 1, RH.Sprite(PACK, CardsSprites.SYM_3, 1), 10, 40, 100);
		help.SetSymbol(1, 2, RH.Sprite(PACK, CardsSprites.SYM_2, 1), 5, 20, 80);
		help.SetSymbol(1, 3, RH.Sprite(PACK, CardsSprites.SYM_1, 1), 3, 10, 60);

	}

}
