package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.IClickable;
import com.synoza.items.types.ItemCallback;

/** Clickable item, which can contain any child item */
public class ClickableItem extends Item implements IClickable
{
	/**
	 * Receives clicks for a child item and uses the child's size for hit testing.
	 */
	protected Item item = null;
	protected boolean enabled;
	protected boolean doOffset = false;
	ItemCallback clickCallback;
	ItemCallback downCallback;
	ItemCallback upCallback;
	/**
	 * -1 is passed to callbacks unless a param is given.
	 */
	int param = -1;
	private boolean updatable = false;
	protected boolean clicked = false;
	
	/**
	 * 
	 * Constructor
	 * 
	 * @param sprite item to draw
	 * @param clickCallback click callback
	 */
	public ClickableItem(Sprite sprite, ItemCallback clickCallback)
	{
		// Enabled before the item is set, so the button is clickable as soon as it is constructed.
		enabled = true;
		SetItem(new StaticItem(sprite));
		this.clickCallback = clickCallback;
	}

	
	/**
	 * 
	 * Constructor
	 * 
	 * @param item item to draw
	 * @param clickCallback click callback
	 */
	public ClickableItem(Item item, ItemCallback clickCallback)
	{
		enabled = true;
		SetItem(item);
		this.clickCallback = clickCallback;
	}

	/**
	 * 
	 * Constructor
	 * 
	 * @param param parameter, that will be passed to callback function
	 * @param sprite item to draw
	 * @param clickCallback click callback
	 */
	public ClickableItem(int param, Sprite sprite, ItemCallback clickCallback)
	{
		this(sprite, clickCallback);
		
		this.param = param;
	}
	
	/**
	 * 
	 * Constructor
	 * 
	 * @param param parameter, that will be passed to callback function
	 * @param item item to draw
	 * @param clickCallback click callback
	 */
	public ClickableItem(int param, Item item, ItemCallback clickCallback)
	{
		this(item, clickCallback);
		
		this.param = param;
	}
	
	/**
	 * Sets custom parameter, that will be passed to callback function
	 * 
	 * @param param parameter
	 */
	public void SetParam(int param)
	{
		this.param = param;
	}
	
	/**
	 * Sets new item to draw
	 * 
	 * @param sprite item to draw
	 */
	public void SetSprite(Sprite sprite)
	{
		item = new StaticItem(sprite);
	}

	/**
	 * Sets new module to draw
	 * 
	 * @param item module to draw
	 */
	public void SetItem(Item item)
	{
		this.item = item;
	}

	public Item GetItem()
	{
		return item;
	}
	
	/**
	 * Sets callback
	 * 
	 * @param callback new callback
	 */
	public void SetClickCallback(ItemCallback callback)
	{
		this.clickCallback = callback;
	}
	
	public void SetListeners(ItemCallback down, ItemCallback up)
	{
		downCallback = down;
		upCallback = up;
	}
	
	public int GetParam()
	{
		return param;
	}
	
	/* (non-Javadoc)
	 * @see com.synoza.items.Item#Draw(com.badlogic.gdx.graphics.g2d.SpriteBatch, float, float)
	 */
	public void Draw(SpriteBatch sb, float x, float y)
	{
		if (!this.visible) return;

		// While pressed, with doOffset set, the child is drawn 1 unit right and 1 unit down as
		// press feedback.
		if (clicked && doOffset)
			item.Draw(sb, x + 1f, y - 1f);
		else
			item.Draw(sb, x, y);
	}

	protected boolean InRect(float px, float py)
	{
		double x, y;

		x = GetAbsoluteX();
		y = GetAbsoluteY();

		boolean clickIn = item != null;
		// Bounds are inclusive and in absolute coordinates. With no child item, nothing hits.
		clickIn = clickIn && px >= x && py >= y && px <= x + item.GetWidth() && py <= y + item.GetHeight();
		
		return clickIn;
	}
	
	/* (non-Javadoc)
	 * @see com.synoza.items.Item#GetWidth()
	 */
	public float GetWidth()
	{
		return item.GetWidth();
	}
	
	public float GetHeight()
	{
		return item.GetHeight();
	}
	
	/** Enables button */
	public void Enable()
	{
		enabled = true;
	}
	
	/** Disables button */
	public void Disable()
	{
		enabled = false;
	}
	

	/* (non-Javadoc)
	 * @see com.synoza.items.IClickable#ProcessDown()
	 */
	public boolean ProcessDown(float x, float y)
	{
		// Returns true only when the press lands on a visible, enabled button, so the caller can
		// treat it as consumed.
		if (this.InRect(x, y) && enabled && visible)
		{
			clicked = true;
			
			if (downCallback != null)
				downCallback.Event(this.param);
			
			return true;
		}
				
		return false;
	}

	public void ProcessMove(float x, float y)
	{
		// Dragging off the button cancels the press and fires the up listener. A later ProcessUp
		// then fires no click.
		if (clicked && !this.InRect(x, y) && enabled && visible)
		{
			clicked = false;
			if (upCallback != null)
				upCallback.Event(this.param);
		}
		
	}
	/* (non-Javadoc)
	 * @see com.synoza.items.IClickable#ProcessUp()
	 */
	public void ProcessUp()
	{
		// No position check here: any release while still pressed counts as a click. The up
		// listener is not called on release.
		if (clicked)
		{
			clicked = false;
			if (clickCallback != null)
				clickCallback.Event(this.param);
		}
	}
	
	public void SetUpdatable(boolean updatable)
	{
		this.updatable = updatable;
	}
	
	public boolean GetUpdatable()
	{
		return updatable;
	}
	
	/* (non-Javadoc)
	 * @see com.synoza.items.Item#Update(float)
	 */
	public void Update(float dt)
	{
		// The child updates only when enabled, e.g. so an Animation child can play.
		if (updatable)
			item.Update(dt);
	}
}
