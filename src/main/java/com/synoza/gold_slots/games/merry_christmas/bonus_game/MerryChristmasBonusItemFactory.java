/*
 * Given to BonusGame_1, so each Create call yields a new MerryChristmasBonusItem, whose fields
 * stay null until Init is called.
 */
package com.synoza.gold_slots.games.merry_christmas.bonus_game;

import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.bonus_game.BonusItemFactory;

public class MerryChristmasBonusItemFactory implements BonusItemFactory
{
    @Override
    public BonusItem Create() {
        return new MerryChristmasBonusItem();
    }
}
