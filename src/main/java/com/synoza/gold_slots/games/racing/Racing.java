/*
 * Configures the racing slot game and hands it to the Game base through Init. The configuration
 * covers a shared line-pattern table, five symbol strings, a double-game scene laid out with
 * Layout.Linear and a two-item bonus game. InitAnimations and InitHelp override Game hooks to
 * register symbol animations and the help paytable. The paytable figures in InitHelp repeat those
 * in RacingLinePatterns, so a change to one must be copied to the other.
 */
package com.synoza.gold_slots.games.racing;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusGame_2;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.games.racing.bonus_game.RacingBonusItemFactory;
import com.synoza.gold_slots.games.racing.resource.RacingAnimations;
import com.synoza.gold_slots.games.racing.resource.RacingSprites;
import com.synoza.gold_slots.help.Help;

public class Racing extends Game {
	private static final String PACK = "games/racing";
	/**
	 * Shared by Init and help.SetScatterParams, so the free-spin count shown in help stays equal
	 * to the one played.
	 */
	private static final int FREE_SPINS = 20;
	
	/**
	 * Static, so a single table built in the static block serves every Racing instance.
	 */
	private static final LinePatterns linePatterns;
	/**
	 * Five strings of 24 characters each. Every string holds exactly one 'w', one 's' and two 'b',
	 * with the rest drawn from '1' to '8'.
	 */
	private static final String[] symbols = { 
		"34352b16b28152w42s613471", "365123231b486b214w12457s", 
		"354w6365b12127b42s412831", "132348w2134617b42561b25s", "2w213s731b6246b541312458"
	};
	
	static{
		// The alphabet's ten entries line up with the ten prize tables. For example, 'w' at index
		// 8 pays 200/1000/10000, matching SetWildPrizes, and 's' at index 9 pays 2/5/20/40,
		// matching SetScatterPrizes. 'b' is not in the alphabet.
		linePatterns = new RacingLinePatterns(
				new char[] { '1', '2', '3', '4', '5', '6', '7', '8', 'w', 's' }, 'w',
				new char[] { 'b', 's' }, 'b', 
				's');
	}
		
	public Racing(){
		float[] layout = Layout.Linear(5, 33f, 55f, 102.5f, 59.5f);
		
		DoubleGameScene scene = new DoubleGameScene(this, PACK, layout);
		
		Init(FREE_SPINS, linePatterns, symbols, scene, CreateBonus(), PACK, 0f, 7f, 0.5f, 2);
	}
	
	private IBonusGame CreateBonus(){		
		// Index i of x and y gives the position of bonus item i, so both arrays must hold as many
		// entries as the count of 2 passed below.
		float[] x = new float[] { 22f, 190f };
		float[] y = new float[] { 55f, 55f };
		return new BonusGame_2(2, x, y, new RacingBonusItemFactory(), this, PACK);
	}

	@Override
	protected void InitAnimations() {
		AddSymbol('s', PACK, 12, RacingAnimations.SYM_S, 10f);
		AddSymbol('w', PACK, 13, RacingAnimations.SYM_W, 10f);
		AddSymbol('b', PACK, 7, RacingAnimations.SYM_B, 10f);
		
		AddSymbol('1', PACK, 0, RacingAnimations.SYM_1, 6.5f);
		AddSymbol('2', PACK, 0, RacingAnimations.SYM_2, 6.5f);
		AddSymbol('3', PACK, 0, RacingAnimations.SYM_3, 6.5f);
		AddSymbol('4', PACK, 0, RacingAnimations.SYM_4, 6.5f);
		AddSymbol('5', PACK, 0, RacingAnimations.SYM_5, 6.5f);
		AddSymbol('6', PACK, 0, RacingAnimations.SYM_6, 6.5f);
		AddSymbol('7', PACK, 0, RacingAnimations.SYM_7, 6.5f);
		AddSymbol('8', PACK, 0, RacingAnimations.SYM_8, 6.5f);
	}
	
	@Override
	protected void InitHelp(Help help){
		help.SetSide(PACK);
			
		help.SetWildSymbol(RH.Sprite(PACK, RacingSprites.SYM_W, 14));
		help.SetWildMul(1);
		// Listed from five matches down to three, the reverse of the order SetSymbol uses.
		help.SetWildPrizes(10000, 1000, 200);
		help.SetNonWildSymbols(RH.Sprite(PACK, RacingSprites.SYM_B, 8), RH.Sprite(PACK, RacingSprites.SYM_S, 13));
		help.SetBonusSymbols(RH.Sprite(PACK, RacingSprites.SYM_B, 8));
		help.SetScatterSymbol(RH.Sprite(PACK, RacingSprites.SYM_S, 13));
		help.SetScatterPrizes(40, 20, 5, 2);
		help.SetScatterParams(FREE_SPINS, 2);
		
		// Rows of four. SYM_8 pays 100/700/7000, equal to prizes[7] for 3/4/5 matches, and SYM_1
		// on the last line equals prizes[0].
		help.SetSymbol(0, 0, RH.Sprite(PACK, RacingSprites.SYM_8, 1), 100, 700, 7000);
		help.SetSymbol(0, 1, RH.Sprite(PACK, RacingSprites.SYM_7, 1), 60, 500, 5000);
		help.SetSymbol(0, 2, RH.Sprite(PACK, RacingSprites.SYM_6, 1), 40, 200, 1000);
		help.SetSymbol(0, 3, RH.Sprite(PACK, RacingSprites.SYM_5, 1), 25, 100, 500);
		
		help.SetSymbol(1, 0, RH.Sprite(PACK, RacingSprites.SYM_4, 1), 15, 60, 200);
		help.SetSymbol(1, 1, RH.Sprite(PACK, RacingSprites.SYM_3, 1), 10, 40, 100);
		help.SetSymbol(1, 2, RH.Sprite(PACK, RacingSprites.SYM_2, 1), 5, 20, 80);
		help.SetSymbol(1, 3, RH.Sprite(PACK, RacingSprites.SYM_1, 1), 3, 10, 60);
	}
}
