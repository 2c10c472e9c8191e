package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

/** Button with text, which can be disabled */
public class ButtonWithText extends ItemsContainer
{
	/**
	 * The overlay's visibility is the only enabled/disabled state. The inner button keeps
	 * receiving presses, and OnClick filters them.
	 */
	private ClickableItem button;
	private CenteredText text;
	private StaticItem disabled;
	private ItemCallback clickCallback;

	/**
	 * 
	 * Constructor
	 * 
	 * @param buttonBackground background picture
	 * @param disabledBackground disabled background picture
	 * @param text text
	 * @param clickCallback click callback
	 */
	public ButtonWithText(Sprite buttonBackground, Sprite disabledBackground, CenteredText text, ItemCallback clickCallback)
	{
		// Passes 0 as the callback parameter.
		this(0, buttonBackground, disabledBackground, text, clickCallback);
	}

	/**
	 * 
	 * Constructor
	 * 
	 * @param param custom parameter, that will be passed to callback function
	 * @param buttonBackground background picture
	 * @param disabledBackground disabled background picture
	 * @param text text
	 * @param clickCallback click callback
	 */
	public ButtonWithText(int param, Sprite buttonBackground, Sprite disabledBackground, CenteredText text, ItemCallback clickCallback)
	{
		button = new ClickableItem(param, buttonBackground, new ItemCallback()
		{
			@Override
			public void Event(long param)
			{
				OnClick(param);
			}
		});

		disabled = new StaticItem(disabledBackground);

		this.text = text;
		this.clickCallback = clickCallback;

		AddItem(button);
		AddItem(this.text);
		AddItem(disabled);

		Enable();
	}

	/** Disables button */
	public void Disable()
	{
		Enable(false);
	}

	/** Enables button */
	public void Enable()
	{
		Enable(true);
	}

	/**
	 * Sets click callback
	 * 
	 * @param callback callback
	 */
	public void SetClickCallback(ItemCallback callback)
	{
		clickCallback = callback;
	}

	/** @return TRUE if button enabled */
	public boolean IsEnabled()
	{
		return !disabled.visible;
	}

	/**
	 * Enables or disables button
	 * 
	 * @param enable TRUE to enable
	 */
	public void Enable(boolean enable)
	{
		// Disabling only shows the overlay sprite.
		if (enable)
			disabled.visible = false;
		else
			disabled.visible = true;
	}

	private void OnClick(long param)
	{
		// Clicks are dropped when no callback is set, when this container is hidden, or while the
		// overlay is shown.
		if (clickCallback != null && visible && !disabled.visible)
			clickCallback.Event(param);
	}
}
