/*
 * One pickable item in the Romeo and Juliet bonus round. Init creates a clickable cover and a win
 * and a loss animation, then calls Reset so only the cover shows. Win or Loss hides the cover,
 * shows one animation, plays it and marks the item opened until the next Reset.
 */
package com.synoza.gold_slots.games.romeo_and_juliet.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.games.romeo_and_juliet.resource.RomeoAndJulietAnimations;
import com.synoza.gold_slots.games.romeo_and_juliet.resource.RomeoAndJulietSprites;
import com.synoza.items.Animation;
import com.synoza.items.ClickableItem;
import com.synoza.items.types.ItemCallback;

public class RomeoAndJulietBonusItem extends BonusItem {
    private static final String PACK = "games/romeo_and_juliet";

    private Animation win, loss;
    private ClickableItem button;

    private boolean openned = false;

    public RomeoAndJulietBonusItem() {
    }

    /**
     * Init must run before Reset, Win or Loss, because those methods use the button and animations
     * created here. The index is passed to the click callback to identify the item.
     */
    @Override
    public void Init(int index, ItemCallback callback) {
        button = new ClickableItem(index, RH.Static(PACK, RomeoAndJulietSprites.BONUS_ITEM), callback);
        win = new Animation(Cuc.Resources().GetAnimation(PACK, RomeoAndJulietAnimations.BONUS_WIN));
        loss = new Animation(Cuc.Resources().GetAnimation(PACK, RomeoAndJulietAnimations.BONUS_LOSS));

        AddItem(win);
        AddItem(loss);
        AddItem(button);

        win.SetEndCallback(true, null);
        loss.SetEndCallback(true, null);

        // Sets the starting state: cover visible, both animations hidden and rewound.
        Reset();
    }

    @Override
    public void Reset() {
        openned = false;
        button.visible = true;
        win.visible = false;
        loss.visible = false;
        win.Reset();
        loss.Reset();
    }

    @Override
    public boolean IsOpenned() {
        return openned;
    }

    @Override
    public void Win() {
        // Win and Loss set the same flag, so IsOpenned reports that an item was picked but not
        // which outcome it showed.
        openned = true;
        button.visible = false;
        win.visible = true;
        win.Play();
    }

    @Override
    public void Loss() {
        openned = true;
        button.visible = false;
        loss.visible = true;
        loss.Play();
    }
}
