/*
 * Returns a new GlamourBonusItem on each call, so the bonus game can create items without knowing
 * their concrete type.
 */
package com.synoza.gold_slots.games.glamour.bonus_game;

import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.bonus_game.BonusItemFactory;

public class GlamourBonusItemFactory implements BonusItemFactory
{
	@Override
	public BonusItem Create()
	{
		return new GlamourBonusItem();
	}
}
