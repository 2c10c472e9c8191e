/*
 * Implements an auto-play toggle from three stacked images: the normal button (off), a highlighted
 * button (on) and a disabled overlay that cannot be clicked. Visibility flags are its only state.
 * IsOn reads the highlighted image, and clicks from either clickable image reach the caller's
 * callback only while the overlay is hidden. The toggle starts off.
 */
package com.synoza.gold_slots.lobby.panels.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class AutoButton extends ItemsContainer
{
    private ClickableItem button;
    private ClickableItem highlighted;
    private StaticItem disabled;
    private ItemCallback clickCallback;

    public AutoButton(Sprite buttonSprite, Sprite highlightSprite, Sprite disabledSprite, ItemCallback callback)
    {
        clickCallback = callback;

        ItemCallback localCallback = new ItemCallback()
        {
            @Override
            public void Event(long data)
            {
                OnClick();
            }
        };

        button = new ClickableItem(buttonSprite, localCallback);
        highlighted = new ClickableItem(highlightSprite, localCallback);
        disabled = new StaticItem(disabledSprite);

        AddItem(button);
        AddItem(highlighted);
        AddItem(disabled);

        TurnOff();
    }

    private void OnClick()
    {
        if (clickCallback != null && !disabled.visible)
            clickCallback.Event(0);
    }


    /**
     * Disabling is skipped while the toggle is on, so an active auto mode stays clickable and can
     * still be switched off. TurnOn and TurnOff both clear the overlay.
     */
    public void Enable(boolean state)
    {
        if (state)
            disabled.visible = false;
        else if (!highlighted.visible)
            disabled.visible = true;
    }

    public boolean IsOn()
    {
        return highlighted.visible;
    }

    public void TurnOn()
    {
        highlighted.visible = true;
        button.visible = false;
        disabled.visible = false;
    }

    public void TurnOff()
    {
        button.visible = true;
        highlighted.visible = false;
        disabled.visible = false;
    }
}
