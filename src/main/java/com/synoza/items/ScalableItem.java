/*
 * A StaticItem whose sprite is drawn scaled by a factor, growing from its bottom-left corner.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ScalableItem extends StaticItem
{
	private float scale = 1f;

	public ScalableItem(Sprite sprite)
	{
		super(sprite);
	}

	public void SetScale(float scale)
	{
		this.scale = scale;
	}

	public float GetScale()
	{
		return scale;
	}

	@Override
	public void Draw(SpriteBatch batch, float x, float y)
	{
		if (sprite == null)
			return;

		if (visible)
		{
			float w = sprite.getWidth();
			float h = sprite.getHeight();

			sprite.setPosition(x, y);
			sprite.setSize(w * scale, h * scale);
			sprite.draw(batch);
			// Restoring the size keeps GetWidth and GetHeight unscaled and stops the scale from
			// compounding on the next frame.
			sprite.setSize(w, h);
		}
	}
}
