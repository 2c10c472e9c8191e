/*
 * Configures the Funny Vegetables slot game on top of Game. The constructor builds a double-game
 * scene and a three-item bonus game, then hands them to Init with the symbol strings, line
 * patterns and free-spin count. InitAnimations registers an animation for each symbol character,
 * and InitHelp fills the help screen with the same payouts. The characters '1' to '8', 'w', 's'
 * and 'b' are the shared key across the strings, patterns, animations and help.
 */
package com.synoza.gold_slots.games.funny_vegetables;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusGame_1;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.funny_vegetables.bonus_game.FunnyVegetablesBonusItemFactory;
import com.synoza.gold_slots.games.funny_vegetables.resource.FunnyVegetablesAnimations;
import com.synoza.gold_slots.games.funny_vegetables.resource.FunnyVegetablesSprites;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.help.Help;

public class FunnyVegetables extends Game {
	
	private static final int FREE_SPINS = 15;
	private static final String PACK = "games/funny_vegetables";
	/**
	 * Five strings of 24 symbol characters each. Every string holds exactly one 'w', one 's' and
	 * two 'b', and the rest are the digits 1 to 8.
	 */
	private static final String[] symbols = new String[] {"34352b16b28152w42s613471", "365123231b486b214w12457s", "354w6365b12127b42s412831", "132348w2134617b42561b25s", "2w213s731b6246b541312458"};
	/**
	 * The arguments are the alphabet, the wild 'w', the non-wild set {'b','s'}, the bonus 'b' and
	 * the scatter 's'. The prize tables follow the alphabet order: index 0 holds 3/10/60, shown
	 * for symbol 1 in help. Index 8 holds the wild's 200/1000/10000, and index 9 holds the
	 * scatter's.
	 */
	private static final LinePatterns linePatterns =  new FunnyVegetablesLinePatterns(
			new char[] {'1', '2', '3', '4', '5', '6', '7', '8', 'w', 's'}, 'w', new char[] {'b', 's'}, 'b', 's');
	
	public FunnyVegetables() {
		
		// Create layout for double game
		float[] layout = Layout.Linear(5, 33, 75, 102.5f, 59.5f);
		DoubleGameScene doubleGameScene = new DoubleGameScene(this, PACK, layout);
		
		// Init
		Init(FREE_SPINS, linePatterns, symbols, doubleGameScene, CreateBonus(), PACK, 0, 7, 0.5f, 3);
	}
	
	private IBonusGame CreateBonus() {
		// Three positions for the three bonus items that BonusGame_1 is asked for. The first x
		// evaluates to 33 - 13 = 20, and all share y 45.
		float[] xPoses= new float[] {33 -13, 127, 235};
		float[] yPoses= new float[] {45, 45, 45};
		return new BonusGame_1(3, xPoses, yPoses, new FunnyVegetablesBonusItemFactory(), this, PACK);
	}
	
	@Override
	protected void InitAnimations() {
		// The three special symbols get their own third argument and a last argument of 10. The
		// eight plain symbols share 0 and 6.5.
		AddSymbol('s', PACK, 12, FunnyVegetablesAnimations.SYM_S, 10);
		AddSymbol('w', PACK, 13, FunnyVegetablesAnimations.SYM_W, 10);
		AddSymbol('b', PACK, 7, FunnyVegetablesAnimations.SYM_B, 10);
		AddSymbol('1', PACK, 0, FunnyVegetablesAnimations.SYM_1, 6.5f);
		AddSymbol('2', PACK, 0, FunnyVegetablesAnimations.SYM_2, 6.5f);
		AddSymbol('3', PACK, 0, FunnyVegetablesAnimations.SYM_3, 6.5f);
		AddSymbol('4', PACK, 0, FunnyVegetablesAnimations.SYM_4, 6.5f);
		AddSymbol('5', PACK, 0, FunnyVegetablesAnimations.SYM_5, 6.5f);
		AddSymbol('6', PACK, 0, FunnyVegetablesAnimations.SYM_6, 6.5f);
		AddSymbol('7', PACK, 0, FunnyVegetablesAnimations.SYM_7, 6.5f);
		AddSymbol('8', PACK, 0, FunnyVegetablesAnimations.SYM_8, 6.5f);
	}

	@Override
	protected void InitHelp(Help helpScene) {
		
		helpScene.SetSide(PACK);
		
		// Wild
		helpScene.SetWildSymbol(RH.Sprite(PACK, FunnyVegetablesSprites.SYM_W, 14));
		helpScene.SetWildMul(1);
		// Listed from highest to lowest, these match prizes[8] for counts 5, 4 and 3 in
		// FunnyVegetablesLinePatterns.
		helpScene.SetWildPrizes(10000, 1000, 200);
		
		// Base
		helpScene.SetNonWildSymbols(RH.Sprite(PACK, FunnyVegetablesSprites.SYM_B, 8),
				RH.Sprite(PACK, FunnyVegetablesSprites.SYM_S, 13));
		
		// Bonus
		helpScene.SetBonusSymbols(RH.Sprite(PACK, FunnyVegetablesSprites.SYM_B, 8));
		
		// Scatter
		helpScene.SetScatterSymbol(RH.Sprite(PACK, FunnyVegetablesSprites.SYM_S, 13));
		// These match prizes[9] for counts 5, 4, 3 and 2, the only table with a 2-count entry.
		helpScene.SetScatterPrizes(40, 20, 5, 2);
		helpScene.SetScatterParams(FREE_SPINS, 3);
		
		// List of symbols
		helpScene.SetSymbol(0, 0, RH.Sprite(PACK, FunnyVegetablesSprites.SYM_8, 1), 100, 700, 7000);
		helpScene.SetSymbol(0, 1, RH.Sprite(PACK, FunnyVegetablesSprites.SYM_7, 1), 60, 500, 5000);
		helpScene.SetSymbol(0, 2, RH.Sprite(PACK, FunnyVegetablesSprites.SYM_6, 1), 40, 200, 1000);
		helpScene.SetSymbol(0, 3, RH.Sprite(PACK, FunnyVegetablesSprites.SYM_5, 1), 25, 100, 500);
		helpScene.SetSymbol(1, 0, RH.Sprite(PACK, FunnyVegetablesSprites.SYM_4, 1), 15, 60, 200);
		helpScene.SetSymbol(1, 1, RH.Sprite(PACK, FunnyVegetablesSprites.SYM_3, 1), 10, 40, 100);
		helpScene.SetSymbol(1, 2, RH.Sprite(PACK, FunnyVegetablesSprites.SYM_2, 1), 5, 20, 80);
		helpScene.SetSymbol(1, 3, RH.Sprite(PACK, FunnyVegetablesSprites.SYM_1, 1), 3, 10, 60);
	}
}
