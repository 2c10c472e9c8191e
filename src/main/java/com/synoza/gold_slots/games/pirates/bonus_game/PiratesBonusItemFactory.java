/*
 * Returns a new PiratesBonusItem on each call, so every bonus slot gets its own tile state.
 */
package com.synoza.gold_slots.games.pirates.bonus_game;

import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.bonus_game.BonusItemFactory;

public class PiratesBonusItemFactory  implements BonusItemFactory{
	@Override
	public BonusItem Create(){
		return new PiratesBonusItem();
	}		
}
