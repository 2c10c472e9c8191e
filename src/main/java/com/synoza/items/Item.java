/*
 * Base scene node with a position relative to its parent, a visibility flag, and empty hooks for
 * update, drawing, size and orientation that subclasses override.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class Item
{
	public boolean visible = true;

	public float x, y;
	public Item parent = null;

	public void Update(float deltaTime)
	{
	}

	public Sprite GetSprite()
	{
		return null;
	}

	public void SetSprite(Sprite s)
	{
	}

	public void Draw(SpriteBatch batch)
	{
		// Rounds to whole units before calling the offset overload; DrawPrimitives passes x and y
		// unrounded.
		Draw(batch, Math.round(x), Math.round(y));
	}

	public void DrawPrimitives()
	{
		DrawPrimitives(x, y);
	}

	public void Draw(SpriteBatch batch, float offsetX, float offsetY)
	{
	}

	public void DrawPrimitives(float offsetX, float offsetY)
	{
	}

	/**
	 * Sums x up the parent chain. E.g. x 5 inside a parent at 10 inside a root at 100 gives 115.
	 */
	public float GetAbsoluteX()
	{
		if (parent != null)
			return x + parent.GetAbsoluteX();
		else
			return x;
	}

	public float GetAbsoluteY()
	{
		if (parent != null)
			return y + parent.GetAbsoluteY();
		else
			return y;
	}

	public float GetWidth()
	{
		return 0;
	}

	public float GetHeight()
	{
		return 0;
	}

    public void SetLandscape()
    {

    }

    public void SetPortrait()
    {

    }
}
