/*
 * Shows a bar with an info panel and an exit button side by side, centred around x=180. A single
 * text label over the panel shows the current step or the latest prize, whichever setter was
 * called last.
 */
package com.synoza.gold_slots.lobby.panels;

import com.synoza.gold_slots.RH;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class BonusGamePanel extends ItemsContainer {

    private StaticItem infoPanel;
    private CenteredText info;
    private ClickableItem exitButton;

    public BonusGamePanel(ItemCallback exit) {
        infoPanel = RH.Static("slot", "bonus-games-info-panel");
        exitButton = new ClickableItem(RH.Sprite("slot", "exit-button"), exit);
        info = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));
        info.SetScale(1.5f);

        AddItem(infoPanel);
        AddItem(exitButton);
        AddItem(info);

        // The panel and button are centred together as one group. For example, a panel 200 wide
        // and a button 40 wide give x = 180 - 240/2 = 60, with the button at 260, so the group
        // spans 60 to 300.
        infoPanel.x = (180 - (infoPanel.GetWidth() + exitButton.GetWidth())/2);
        exitButton.x = (infoPanel.x + infoPanel.GetWidth());
        // The label is centred over the panel alone, not over the whole group.
        info.x = infoPanel.x + infoPanel.GetWidth()/2;
        info.y = 7;
    }

    public void SetStepValue(long value) {
        info.SetText("STEP: " + value);
    }

    public void SetPrizeValue(long value) {
        info.SetText("+" + value);
    }
}
