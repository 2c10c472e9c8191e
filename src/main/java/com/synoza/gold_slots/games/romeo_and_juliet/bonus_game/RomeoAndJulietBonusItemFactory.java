/*
 * Gives BonusGame_2 a new RomeoAndJulietBonusItem on each Create call. The item's Init has not run
 * at that point.
 */
package com.synoza.gold_slots.games.romeo_and_juliet.bonus_game;

import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.bonus_game.BonusItemFactory;

public class RomeoAndJulietBonusItemFactory implements BonusItemFactory {
    public RomeoAndJulietBonusItemFactory() {
    }

    @Override
    public BonusItem Create() {
        return new RomeoAndJulietBonusItem();
    }
}
