/*
 * Draws one selectable window of the Middle Ages bonus game. Init creates a clickable button, a
 * window animation, and win and loss sprites with labels, and all start hidden except the button.
 * Win or Loss reveals the outcome by hiding the button, playing the window and showing the
 * matching sprite and label. Reset returns everything to the closed state.
 */
package com.synoza.gold_slots.games.middle_ages.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.games.middle_ages.resource.MiddleAgesAnimations;
import com.synoza.gold_slots.games.middle_ages.resource.MiddleAgesSprites;
import com.synoza.items.Animation;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class MiddleAgesBonusItem extends BonusItem
{
    private Animation window;
    private StaticItem win;
    private StaticItem loss;
    private ClickableItem button;
    private StaticItem winLabel;
    private StaticItem lossLabel;
    /**
     * Set by Win and Loss and cleared by Reset; IsOpenned reports it.
     */
    private boolean openned = false;

    @Override
    public void Init(int index, ItemCallback callback)
    {
        // Must equal MiddleAges.PACK so these look-ups use the same pack as the rest of the game.
        String pack = "games/middle_ages";
        button = new ClickableItem(index, RH.Static(pack, MiddleAgesSprites.BONUS_WINDOW, 1), callback);
        window = new Animation(Cuc.Resources().GetAnimation(pack, MiddleAgesAnimations.BONUS_WINDOW));
        win = RH.Static(pack, MiddleAgesSprites.BONUS_WIN);
        loss = RH.Static(pack, MiddleAgesSprites.BONUS_LOSS);
        winLabel = RH.Static(pack, MiddleAgesSprites.BONUS_WIN_LABEL);
        lossLabel = RH.Static(pack, MiddleAgesSprites.BONUS_LOSS_LABEL);

        AddItem(winLabel);
        AddItem(lossLabel);

        AddItem(win);
        AddItem(loss);

        AddItem(window);
        AddItem(button);
        // Runs only once every child exists, so the item starts with only the button visible and
        // the window animation rewound.
        Reset();
        window.SetEndCallback(true, null);

        // Index 0 puts both labels at x 102; any other index puts them near -68, on the opposite
        // side.
        if(index == 0)
        {
            winLabel.x = 102.0f;
            lossLabel.x = 102.0f;
        }
        else
        {
            winLabel.x = -68.0f;
            lossLabel.x = -69.0f;
        }

        winLabel.y = 110.0f;
        lossLabel.y = 115.0f;
    }

    @Override
    public void Reset()
    {
        openned = false;
        button.visible = true;
        window.visible = false;
        win.visible = false;
        loss.visible = false;
        winLabel.visible = false;
        lossLabel.visible = false;

        window.Reset();
    }

    @Override
    public boolean IsOpenned()
    {
        return openned;
    }

    @Override
    public void Win()
    {
        openned = true;
        button.visible = false;
        window.visible = true;
        window.Play();
        win.visible = true;
        winLabel.visible = true;
    }

    @Override
    public void Loss()
    {
        openned = true;
        button.visible = false;
        window.visible = true;
        window.Play();
        loss.visible = true;
        lossLabel.visible = true;
    }
}
