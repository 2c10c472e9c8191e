/*
 * Groups the top and bottom slot panels into one container and forwards each setter to the panel
 * that owns the matching widget. The win value and the paytable button go to TopPanel; bet, lines,
 * free spins and button states go to BottomPanel. Reset clears both panels. SetButtonsCallbacks
 * must run before the paytable button is clicked, because TopPanel calls its stored callback with
 * no null check.
 */
package com.synoza.gold_slots.lobby.panels;

import com.synoza.gold_slots.games.ISlotButtons;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;

public class GeneralPanel extends ItemsContainer implements IGeneralPanel
{
    private TopPanel topPanel = new TopPanel();
    private BottomPanel bottomPanel = new BottomPanel();

    public GeneralPanel()
    {
        AddItem(topPanel);
        AddItem(bottomPanel);
    }

    public void Reset()
    {
        bottomPanel.Reset();
        topPanel.Reset();
    }

    public void SetButtonsCallbacks(final ISlotButtons callback)
    {
        // TopPanel takes a plain ItemCallback, so this adapter ignores the event data and sends
        // the click to the paytable method of the slot button handler. The bottom panel receives
        // the whole handler.
        topPanel.SetCallback(new ItemCallback()
        {
            @Override
            public void Event(long data)
            {
                callback.PaytableButton();
            }
        });

        bottomPanel.SetCallback(callback);
    }

    public void SetBottomPanelVisiblity(boolean visibility)
    {
        bottomPanel.visible = visibility;
    }

    public void SetBetValue(int bet)
    {
        bottomPanel.SetBetValue(bet);
    }

    public void SetTotalPrizeValue(long prize)
    {
        topPanel.SetWinValue(prize);
    }

    public void SetFreeSpinsValue(int freeSpins)
    {
        bottomPanel.SetFreeSpins(freeSpins);
    }

    public void EnableButtons(boolean state)
    {
        bottomPanel.EnableButtons(state);
    }

    public void ShowDoubleButton(boolean state)
    {
        bottomPanel.ShowDouble(state);
    }

    public void ToggleAutoButton(boolean state)
    {
        bottomPanel.ToggleAutoButton(state);
    }

    public void SetAutoOn(boolean enabled)
    {
        bottomPanel.SetAutoOn(enabled);
    }

    public void SetLinesValue(int lines)
    {
        bottomPanel.SetLinesValue(lines);
    }

    @Override
    public void SetTotalBetValue(int bet)
    {
        bottomPanel.SetTotalBetValue(bet);
    }
}
