/*
 * Returns a new RacingBonusItem on each call, so each bonus slot owns its state.
 */
package com.synoza.gold_slots.games.racing.bonus_game;

import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.bonus_game.BonusItemFactory;

public class RacingBonusItemFactory  implements BonusItemFactory{
	@Override
	public BonusItem Create(){
		return new RacingBonusItem();
	}		
}
