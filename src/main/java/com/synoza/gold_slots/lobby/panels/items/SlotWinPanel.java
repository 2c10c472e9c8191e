/*
 * Shows the last win amount as centered text on a win-panel background, starting at 0.
 */
package com.synoza.gold_slots.lobby.panels.items;

import com.synoza.gold_slots.RH;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.resource.Fonts;

public class SlotWinPanel extends ItemsContainer
{
    private StaticItem panel;
    private CenteredText value;

    public SlotWinPanel()
    {
        panel = RH.Static("slot", "win-panel");
        value = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));

        AddItem(panel);
        AddItem(value);

        value.x = 39.5f;
        value.y = 4;

        SetValue(0);
    }

    public void SetValue(long val)
    {
        // Unlike the credit readout, no grouping is applied, so a win of 1500 shows as 1500.
        value.SetText(val + "");
    }
}
