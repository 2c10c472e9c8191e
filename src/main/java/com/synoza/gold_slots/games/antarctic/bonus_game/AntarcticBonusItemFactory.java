/*
 * Returns a new AntarcticBonusItem on each Create call, which the bonus game then sets up through
 * Init.
 */
package com.synoza.gold_slots.games.antarctic.bonus_game;

import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.bonus_game.BonusItemFactory;

public class AntarcticBonusItemFactory implements BonusItemFactory
{
    @Override
    public BonusItem Create()
    {
        return new AntarcticBonusItem();
    }
}
