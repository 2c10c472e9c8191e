/*
 * A result label centred on its own position that shows one of three images: tie, win or loss.
 * Each of Tie, Win and Loss shows its own image and hides the other two, while Hide clears all
 * three.
 */
package com.synoza.gold_slots.double_game;

import com.synoza.gold_slots.RH;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

public class TieWinLoss extends ItemsContainer {
    private StaticItem tie;
    private StaticItem win;
    private StaticItem loss;

    public TieWinLoss() {
        tie = RH.Static("slot", "double-tie-label");
        win = RH.Static("slot", "double-win-label");
        loss = RH.Static("slot", "double-loss-label");

        Hide();

        AddItem(tie);
        AddItem(win);
        AddItem(loss);
        // Shifts each label left by half its width, so the container's x marks the label's centre.
        tie.x = -tie.GetWidth()/2;
        win.x = -win.GetWidth()/2;
        loss.x = -loss.GetWidth()/2;
    }

    public void Hide() {
        tie.visible = false;
        win.visible = false;
        loss.visible = false;
    }
    public void Tie() {
        tie.visible = true;
        win.visible = false;
        loss.visible = false;
    }
    public void Win() {
        tie.visible = false;
        win.visible = true;
        loss.visible = false;
    }
    public void Loss() {
        tie.visible = false;
        win.visible = false;
        loss.visible = true;
    }
}
