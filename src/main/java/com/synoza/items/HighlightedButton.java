/*
 * Wraps a clickable sprite with two overlay sprites that show its state: the highlight overlay
 * while enabled and the disabled overlay otherwise. Clicks from the inner ClickableItem pass
 * through OnClick. OnClick forwards them to the caller's callback only while enabled, so ToggleOff
 * blocks clicks without removing the button.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

public class HighlightedButton extends ItemsContainer
{
	private ClickableItem button;
	private StaticItem disabled;
	private StaticItem highlight;
	private boolean enabled;
	private ItemCallback clickCallback;

	public HighlightedButton(Sprite buttonSprite, Sprite disabledSprite, Sprite highlightSprite,
							 float disabledX, float disabledY, float highlightX, float highlightY,
							 ItemCallback clickCallback)
	{
		this.clickCallback = clickCallback;

		// Routing through OnClick, not straight to clickCallback, is what lets the enabled flag
		// gate clicks.
		button = new ClickableItem(buttonSprite, new ItemCallback()
		{
			@Override
			public void Event(long i)
			{
				OnClick();
			}
		});
		disabled = new StaticItem(disabledSprite);
		highlight = new StaticItem(highlightSprite);
		disabled.x = disabledX;
		disabled.y = disabledY;
		highlight.x = highlightX;
		highlight.y = highlightY;

		// Children draw in add order, so both overlays draw over the button.
		AddItem(button);
		AddItem(disabled);
		AddItem(highlight);

		ToggleOn();
	}

	private void OnClick()
	{
		// A null callback is allowed and simply ignores clicks.
		if (clickCallback != null && enabled)
			clickCallback.Event(0);
	}

	public void ToggleOn()
	{
		enabled = true;
		highlight.visible = true;
		disabled.visible = false;
	}

	public void ToggleOff()
	{
		enabled = false;
		highlight.visible = false;
		disabled.visible = true;
	}

}
