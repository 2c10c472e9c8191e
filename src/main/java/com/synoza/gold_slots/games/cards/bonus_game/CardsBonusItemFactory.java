/*
 * Gives the bonus framework a new, uninitialised CardsBonusItem on each Create call, so Init must
 * be called on it.
 */
package com.synoza.gold_slots.games.cards.bonus_game;

import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.bonus_game.BonusItemFactory;

public class CardsBonusItemFactory implements BonusItemFactory {

	@Override
	public BonusItem Create() {
		return new CardsBonusItem();
	}

}
