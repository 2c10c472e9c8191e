/*
 * Drives one card of the Circus bonus game. Init loads a button, an opening animation, win and
 * loss animations and a win label, then Reset leaves only the button showing. Win or Loss hides
 * the button and plays the opening animation. When that animation ends, its callback shows the
 * label and plays the win animation, or else plays the loss animation. Init must run before Reset,
 * Win or Loss, since the fields stay null until then.
 */
package com.synoza.gold_slots.games.circus.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.games.circus.resource.CircusAnimations;
import com.synoza.items.Animation;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class CircusBonusItem extends BonusItem
{
    @Override
    public void Init(int index, ItemCallback callback)
    {
        button = new ClickableItem(index, RH.Static("games/circus", "bonus-item", 1), callback);

        item = new Animation(Cuc.Resources().GetAnimation("games/circus", CircusAnimations.BONUS_ITEM));
        win = new Animation(Cuc.Resources().GetAnimation("games/circus", CircusAnimations.BONUS_WIN));
        loss = new Animation(Cuc.Resources().GetAnimation("games/circus", CircusAnimations.BONUS_LOSS));
        winLabel = RH.Static("games/circus", "bonus-win-label");

        AddItem(win);
        AddItem(winLabel);
        AddItem(loss);
        AddItem(item);
        AddItem(button);

        win.SetEndCallback(true, null);
        loss.SetEndCallback(true, null);

        item.SetFPS(10);
        win.SetFPS(10);
        loss.SetFPS(10);

        item.SetEndCallback(true, new ItemCallback()
        {
            @Override
            public void Event(long x)
            {
                // win.visible doubles as the outcome flag. Win sets it before playing item, while
                // Loss leaves it false from Reset. So a Loss on an item not reset after a Win
                // would take this branch.
                if (win.visible)
                {
                    item.visible = false;
                    winLabel.visible = true;
                    win.Play();
                }
                else
                {
                    item.visible = false;
                    loss.visible = true;
                    loss.Play();
                }
            }
        });

        // Leaves the card closed with only the button visible, the state Win and Loss expect.
        Reset();
    }

    public void Reset()
    {
        // Clears the opened flag and rewinds all three animations so they can be played again.
        openned = false;
        win.visible = false;
        loss.visible = false;
        item.visible = false;
        button.visible = true;
        winLabel.visible = false;
        item.Reset();
        loss.Reset();
        win.Reset();
    }

    /**
     * True from a Win or Loss call until the next Reset.
     */
    public boolean IsOpenned()
    {
        return openned;
    }

    public void Win()
    {
        openned = true;

        button.visible = false;
        win.visible = true;
        item.visible = true;

        item.Play();
    }

    public void Loss()
    {
        openned = true;

        button.visible = false;
        item.visible = true;

        item.Play();
    }

    private ClickableItem button;
    private Animation item, win, loss;
    private StaticItem winLabel;
    private boolean openned = false;
}
