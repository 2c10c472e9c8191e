/*
 * Draws one sprite at the offset position it is given; its size is the sprite's size, or 0 when
 * there is no sprite.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class StaticItem extends Item
{
	public Sprite sprite = null;

	public StaticItem(Sprite s)
	{
		SetSprite(s);
	}

	@Override
	public void SetSprite(Sprite s)
	{
		sprite = s;
	}

	@Override
	public Sprite GetSprite()
	{
		return sprite;
	}

	@Override
	public void Draw(SpriteBatch batch, float x, float y)
	{
		if (sprite == null)
			return;

		if (visible)
		{
			// setPosition moves the Sprite object itself, so a sprite shared by several items ends
			// up at whichever position drew it last.
			sprite.setPosition(x, y);
			sprite.draw(batch);
		}
	}

	@Override
	public void Update(float deltaTime)
	{
	}

	@Override
	public float GetWidth()
	{
		if (sprite == null)
			return 0;

		return sprite.getWidth();
	}

	@Override
	public float GetHeight()
	{
		if (sprite == null)
			return 0;

		return sprite.getHeight();
	}
}
