/*
 * Creates a fresh CircusBonusItem on each call; Circus passes this factory to BonusGame_1 for its
 * three cards.
 */
package com.synoza.gold_slots.games.circus.bonus_game;

import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.bonus_game.BonusItemFactory;

public class CircusBonusItemFactory implements BonusItemFactory
{
    public BonusItem Create()
    {
        return new CircusBonusItem();
    }
}
