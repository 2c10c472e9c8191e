/*
 * Groups child items under one position. Drawing and update calls are passed to each child with
 * the container's offset added to the child's relative x and y. Pointer events go only to children
 * that implement IClickable. Adding a child makes this container its parent, so the child's
 * absolute position includes it. Drawing, updates and pointer handling are skipped while hidden,
 * but orientation changes and size queries are not.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.IClickable;

import java.util.ArrayList;
import java.util.Iterator;

public class ItemsContainer extends Item implements IClickable
{
	protected ArrayList<Item> items = new ArrayList<Item>();
	protected boolean isPortrait = false;

	public void AddItem(Item item)
	{
		items.add(item);
		// Setting parent lets the child's GetAbsoluteX and GetAbsoluteY add this container's
		// position.
		item.parent = this;
	}

	public void RemoveItem(Item item)
	{
		items.remove(item);
	}

	public void ClearItems()
	{
		items.clear();
	}

	public Iterator<Item> GetItems()
	{
		return items.iterator();
	}

	@Override
	public float GetWidth()
	{
		if (items.size() == 0)
			return 0;

		double minX = Double.MAX_VALUE;
		double maxX = -Double.MAX_VALUE;
		Item w = null;

		for (Item item : items)
		{
			if (item.x < minX)
				minX = item.x;

			if (item.x > maxX)
			{
				maxX = item.x;
				w = item;
			}
		}

		if (w == null)
			return 0;

		// Width runs from the smallest child x to the right edge of the child with the largest x,
		// plus 1, truncated to an int. E.g. children at x 0 and 40, the one at 40 being 20 wide,
		// give 40 + 20 - 0 + 1 = 61. On a tie the first such child's width is used.
		return (int) (maxX + w.GetWidth() - minX + 1);
	}

	@Override
	public float GetHeight()
	{
		if (items.size() == 0)
			return 0;

		double minY = Double.MAX_VALUE;
		double maxY = -Double.MAX_VALUE;
		// Starting h at the first child means it is never null. The bounds follow the same rule as
		// GetWidth, using y and heights.
		Item h = items.get(0);

		for (Item item : items)
		{
			if (item.y < minY)
				minY = item.y;

			if (item.y > maxY)
			{
				maxY = item.y;
				h = item;
			}
		}

		return (int) (maxY + h.GetHeight() - minY + 1);
	}

	@Override
	public void Draw(SpriteBatch batch)
	{
		if (visible)
			for (Item item : items)
				item.Draw(batch, Math.round(item.x + x), Math.round(item.y + y));
	}

	@Override
	public void DrawPrimitives()
	{
		if (visible)
			for (Item item : items)
				item.DrawPrimitives(item.x + x, item.y + y);
	}

	@Override
	public void Draw(SpriteBatch batch, float offsetX, float offsetY)
	{
		if (visible)
			for (Item item : items)
				item.Draw(batch, item.x + offsetX, item.y + offsetY);
	}

	@Override
	public void DrawPrimitives(float offsetX, float offsetY)
	{
		if (visible)
			for (Item item : items)
				item.DrawPrimitives(item.x + offsetX, item.y + offsetY);
	}

	@Override
	public void Update(float deltaTime)
	{
		if (visible)
			for (Item item : items)
				item.Update(deltaTime);
	}

	@Override
	public boolean ProcessDown(float x, float y)
	{
		if (visible)
		{
			// reverse order: the last added items are checked first
			for (int i = items.size() - 1; i >= 0; i--)
			{
				Item item = items.get(i);
				if (item instanceof IClickable)
				{
					IClickable ic = (IClickable) item;
					// The first child that handles the press ends the search, so among overlapping
					// items the one added later wins.
					if (ic.ProcessDown(x, y))
						return true;
				}
			}
		}

		return false;
	}

	@Override
	public void ProcessMove(float x, float y)
	{
		// Moves go to every clickable child in add order, whichever one took the press.
		if (visible)
			for (Item item : items)
				if (item instanceof IClickable)
				{
					IClickable ic = (IClickable) item;
					ic.ProcessMove(x, y);
				}
	}

	@Override
	public void ProcessUp()
	{
		if (visible)
		{
			int len = items.size();
			for (int i = 0; i < len; i++)
			{
				Item item = items.get(i);
				if (item instanceof IClickable)
				{
					IClickable ic = (IClickable) item;
					ic.ProcessUp();
				}
			}
		}
	}

    @Override
    public void SetPortrait() {
        // Orientation propagates through the whole subtree even while hidden.
        isPortrait = true;
        for (Item item : items)
        {
            item.SetPortrait();
        }
    }

    @Override
    public void SetLandscape() {
        isPortrait = false;
        for (Item item : items)
        {
            item.SetLandscape();
        }
    }
}
