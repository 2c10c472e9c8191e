/*
 * Hands out a new MiddleAgesBonusItem on every Create call; MiddleAges passes this factory to
 * BonusGame_2.
 */
package com.synoza.gold_slots.games.middle_ages.bonus_game;

import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.bonus_game.BonusItemFactory;

public class MiddleAgesBonusItemFactory implements BonusItemFactory
{
    @Override
    public BonusItem Create()
    {
        return new MiddleAgesBonusItem();
    }
}
