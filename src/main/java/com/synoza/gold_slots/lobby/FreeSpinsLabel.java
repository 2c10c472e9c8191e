/*
 * Small, centred white number that shows a free-spins count and stays hidden until Set gets a
 * positive value.
 */
package com.synoza.gold_slots.lobby;

import com.badlogic.gdx.graphics.Color;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.resource.Fonts;

public class FreeSpinsLabel extends ItemsContainer {

    private CenteredText value = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));

    public FreeSpinsLabel() {

        value.SetColor(Color.WHITE);
        AddItem(value);
        value.x = 13f;
        visible = false;
    }

    /**
     * The text is updated even while the label is hidden, so a later positive value shows at once.
     * Zero or a negative value hides the label.
     */
    public void Set(int v) {
        if (v > 0) {
            visible = true;
        } else {
            visible = false;
        }
        value.SetText("" + v);
    }
}
