/*
 * Builds the bet selector: a plus button, a value panel and a minus button laid out left to right,
 * with the current bet drawn as centered text. Both buttons are enabled or disabled together, and
 * the text changes only through SetValue.
 */
package com.synoza.gold_slots.lobby.panels.items;

import com.synoza.gold_slots.RH;
import com.synoza.items.CenteredText;
import com.synoza.items.DisabledClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class BetPanel extends ItemsContainer
{
    private DisabledClickableItem minusButton;
    private DisabledClickableItem plusButton;
    private StaticItem panel;
    private CenteredText text;

    public BetPanel(ItemCallback minusCallback, ItemCallback plusCallback)
    {
        minusButton = new DisabledClickableItem(RH.Sprite("slot", "bet-minus-button"),
                RH.Static("slot", "bet-minus-button-dis"), minusCallback);
        plusButton = new DisabledClickableItem(RH.Sprite("slot", "bet-plus-button"),
                RH.Static("slot", "bet-plus-button-dis"), plusCallback);

        panel = RH.Static("slot", "bet-panel");

        text = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));

        AddItem(plusButton);
        AddItem(panel);
        AddItem(minusButton);
        AddItem(text);

        // Each piece starts where the previous one ends, minus 0.3, so the edges overlap and no
        // gap shows. With a plus button 20 wide at x 0, the panel sits at 19.7, and a panel 50
        // wide then puts the minus button at 69.4.
        panel.x = plusButton.x + plusButton.GetWidth() - 0.3f;
        minusButton.x = panel.x + panel.GetWidth() - 0.3f;

        // The text position is fixed inside the panel and does not depend on the computed widths.
        text.x = 46;
        text.y = 19.5f;
    }

    public void Enable()
    {
        minusButton.Enable();
        plusButton.Enable();
    }

    public void Disable()
    {
        minusButton.Disable();
        plusButton.Disable();
    }

    public void SetValue(int value)
    {
        text.SetText(value + "");
    }
}
