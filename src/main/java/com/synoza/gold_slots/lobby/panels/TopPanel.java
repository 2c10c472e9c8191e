/*
 * Builds the top strip of the slot screen from the credit readout, the experience bar, the win
 * panel and a paytable button, and exposes setters for the win value and for visibility. A
 * paytable click is handed to a callback supplied later through SetCallback.
 */
package com.synoza.gold_slots.lobby.panels;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.lobby.panels.items.SlotWinPanel;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;

public class TopPanel extends ItemsContainer
{
    private MoneyInfo moneyInfo = new MoneyInfo();
    private ExpPanel expPanel = new ExpPanel();
    private SlotWinPanel winPanel = new SlotWinPanel();
    private ItemCallback helpCallback;

    private ClickableItem paytableButton = new ClickableItem(RH.Sprite("slot", "paytable-button"), new ItemCallback()
    {
        @Override
        public void Event(long data)
        {
            // helpCallback is read at click time, so a callback set after construction still takes
            // effect. Until SetCallback runs it is null.
            helpCallback.Event(0);
        }
    });

    public TopPanel()
    {
        AddItem(moneyInfo);
        AddItem(expPanel);
        AddItem(winPanel);
        AddItem(paytableButton);

        winPanel.x = 159;
        winPanel.y = 217;

        paytableButton.x = 122;
        paytableButton.y = 217;

        // Fills both readouts from current data now. After this they change only through their
        // publisher subscriptions.
        moneyInfo.UpdateValue();
        expPanel.UpdateValue();
    }

    public void Reset()
    {
        winPanel.SetValue(0);
    }

    public void SetWinValue(long value)
    {
        winPanel.SetValue(value);
    }

    public void SetWinVisible(boolean state)
    {
        winPanel.visible = state;
    }

    public void SetPaytableButtonVisible(boolean state)
    {
        paytableButton.visible = state;
    }

    public void SetCallback(ItemCallback paytableCallback)
    {
        helpCallback = paytableCallback;
    }
}
