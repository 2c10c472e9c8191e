/*
 * Sets up the Greece slot game the same way as Glamour, with the same reel strings and prize
 * tables. The constructor builds the double-game scene and a BonusGame_2 round and passes them to
 * Game.Init. InitAnimations registers a sprite for each reel character, and InitHelp shows the
 * payouts that GreeceLinePatterns pays.
 */
package com.synoza.gold_slots.games.greece;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusGame_2;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.greece.bonus_game.GreeceBonusItemFactory;
import com.synoza.gold_slots.games.greece.resource.GreeceAnimations;
import com.synoza.gold_slots.games.greece.resource.GreeceSprites;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.help.Help;

public class Greece extends Game
{
	private static final String PACK = "games/greece";
	/**
	 * Five reel strings of 24 characters each, and each holds one 'w', one 's' and two 'b'. Every
	 * character has an AddSymbol entry below.
	 */
	private static final String[] symbols = {
		"34352b16b28152w42s613471", 
		"365123231b486b214w12457s", "354w6365b12127b42s412831",
		"132348w2134617b42561b25s", "2w213s731b6246b541312458",
	};
	private static final int FREE_SPINS = 15;
	/**
	 * Shared by all Greece instances, and its ten alphabet characters line up with the ten prize
	 * tables. For example, 's' at position 9 corresponds to the table whose values match
	 * SetScatterPrizes (2, 5, 20, 40).
	 */
	private static final LinePatterns linePatterns = new GreeceLinePatterns(
		new char[] {'1', '2', '3', '4', '5', '6', '7', '8', 'w', 's'}, 'w', 
		new char[] {'b', 's'}, 'b',
		's'
	); 
	
	public Greece()
	{
		int baseX = 33, baseY = 73;
		float secondX = 100, stepX = 59.5f;
		float[] layout = Layout.Linear(5, baseX, baseY, secondX, stepX);
		DoubleGameScene scene = new DoubleGameScene(this, PACK, layout);
		
		Init(FREE_SPINS, linePatterns, symbols, scene, CreateBonus(), PACK, 0f, 7f, 0.5f, 1);
	}
	
	private IBonusGame CreateBonus()
	{
		// Three positions, matching the count 3 passed to BonusGame_2.
		float[] x = { 28f, 133.5f, 237f };
		float[] y = { 40f, 40f, 40f };
		return new BonusGame_2(3, x, y, new GreeceBonusItemFactory(), this, PACK);
	}
	
	@Override
	protected void InitAnimations()
	{
		AddSymbol('s', PACK, 12, GreeceAnimations.SYM_S, 10f);
		AddSymbol('w', PACK, 14, GreeceAnimations.SYM_W, 10f);
		AddSymbol('b', PACK, 7, GreeceAnimations.SYM_B, 10f);
		AddSymbol('1', PACK, 0, GreeceAnimations.SYM_1, 6.5f);
		AddSymbol('2', PACK, 0, GreeceAnimations.SYM_2, 6.5f);
		AddSymbol('3', PACK, 0, GreeceAnimations.SYM_3, 6.5f);
		AddSymbol('4', PACK, 0, GreeceAnimations.SYM_4, 6.5f);
		AddSymbol('5', PACK, 0, GreeceAnimations.SYM_5, 6.5f);
		AddSymbol('6', PACK, 0, GreeceAnimations.SYM_6, 6.5f);
		AddSymbol('7', PACK, 0, GreeceAnimations.SYM_7, 6.5f);
		AddSymbol('8', PACK, 0, GreeceAnimations.SYM_8, 6.5f);
	}
	
	@Override
	protected void InitHelp(Help help)
	{
		help.SetSide(PACK);

		// Page-0 rows are multiplied by wildMul and page-1 rows are not. At 1 both match the prize
		// tables, for example 1 * 60 = 60 for symbol 7, as in prizes[6].
		int wildMul = 1;
		help.SetWildSymbol(RH.Sprite(PACK, GreeceSprites.SYM_W, 15));
		help.SetWildMul(wildMul);
		help.SetWildPrizes(10000, 1000, 200);
		help.SetNonWildSymbols(RH.Sprite(PACK, GreeceSprites.SYM_B, 8), RH.Sprite(PACK, GreeceSprites.SYM_S, 13));
		help.SetBonusSymbols(RH.Sprite(PACK, GreeceSprites.SYM_B, 8));
		help.SetScatterSymbol(RH.Sprite(PACK, GreeceSprites.SYM_S, 13));
		help.SetScatterPrizes(40, 20, 5, 2);
		help.SetScatterParams(FREE_SPINS, 1);
				
		// Post-increment fills slots 0 to 3 on each page, highest payout first.
		int page = 0, firstSlot = 0, secondSlot = 0;
		help.SetSymbol(page, firstSlot++, RH.Sprite(PACK, GreeceSprites.SYM_8, 1), wildMul * 100, wildMul * 700, wildMul * 7000);
		help.SetSymbol(page, firstSlot++, RH.Sprite(PACK, GreeceSprites.SYM_7, 1), wildMul * 60, wildMul * 500, wildMul * 5000);
		help.SetSymbol(page, firstSlot++, RH.Sprite(PACK, GreeceSprites.SYM_6, 1), wildMul * 40, wildMul * 200, wildMul * 1000);
		help.SetSymbol(page, firstSlot++, RH.Sprite(PACK, GreeceSprites.SYM_5, 1), wildMul * 25, wildMul * 100, wildMul * 500);
		
		page = 1;
		help.SetSymbol(page, secondSlot++, RH.Sprite(PACK, GreeceSprites.SYM_4, 1), 15, 60, 200);
		help.SetSymbol(page, secondSlot++, RH.Sprite(PACK, GreeceSprites.SYM_3, 1), 10, 40, 100);
		help.SetSymbol(page, secondSlot++, RH.Sprite(PACK, GreeceSprites.SYM_2, 1), 5, 20, 80);
		help.SetSymbol(page, secondSlot++, RH.Sprite(PACK, GreeceSprites.SYM_1, 1), 3, 10, 60);
	}
}
