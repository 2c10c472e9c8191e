/*
 * An ItemsContainer whose constructor takes info, start and back callbacks and which has
 * SetStartButtonEnable, the same shape as WOF_Template.
 */
package com.synoza.gold_slots.bonus_game.wof;

import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;

public class WOF_BonusGamePanel extends ItemsContainer {
    public WOF_BonusGamePanel(ItemCallback infoCallback,
                              ItemCallback startCallback,
                              ItemCallback backCallback) {

    }
    public void SetStartButtonEnable(boolean enable) {

    }
}
