package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.ItemCallback;

/** Clickable item with two states - enabled and disabled */
public class DisabledClickableItem extends ClickableItem
{
	/**
	 * The overlay is not added to any container, so it is drawn only by Draw below.
	 */
	private StaticItem disabled;
	
	/**
	 * 
	 * Constructor
	 * 
	 * @param sprite enabled state item to draw
	 * @param disabled disabled state item to draw
	 * @param clickCallback click callback
	 */
	public DisabledClickableItem(Sprite sprite, StaticItem disabled, ItemCallback clickCallback)
	{
		super(sprite, clickCallback);
		this.disabled = disabled;
		// Hidden at first because the base constructor leaves the item enabled.
		this.disabled.visible = false;
	}
	
	/* (non-Javadoc)
	 * @see com.synoza.items.ClickableItem#Enable()
	 */
	public void Enable()
	{
		super.Enable();
		// The overlay's visibility follows the enabled flag.
		disabled.visible = false;
	}
	
	/* (non-Javadoc)
	 * @see com.synoza.items.ClickableItem#Disable()
	 */
	public void Disable()
	{
		super.Disable();
		disabled.visible = true;
	}

	/* (non-Javadoc)
	 * @see com.synoza.items.Item#Draw(com.badlogic.gdx.graphics.g2d.SpriteBatch, float, float)
	 */
	@Override
	public void Draw(SpriteBatch sb, float x, float y)
	{
		super.Draw(sb, x, y);

		// Drawn after the normal sprite so the disabled look covers it at the same position.
		if (!enabled)
			disabled.Draw(sb, x, y);
	}
}
