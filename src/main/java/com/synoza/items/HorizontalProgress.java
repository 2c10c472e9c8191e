/*
 * Draws a background sprite with a bar sprite over it. The bar is cropped horizontally to the
 * fraction set by SetValue, clamped to 0..1.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class HorizontalProgress extends StaticItem
{
	private float value = 1f;

	private Sprite progress;
	private float progressWidth, progressHeight;
	private float ratio = 1;
	private float progressRegionWidth;

	public HorizontalProgress(Sprite background, Sprite progress, float regionOffset)
	{
		super(background);
		this.progress = progress;
		// ratio converts region pixels to drawn width. E.g. width 200, region width 100 and
		// regionOffset 10 give ratio 2, progressWidth 180 and progressRegionWidth 90.
		ratio = this.progress.getWidth() / this.progress.getRegionWidth();
		progressWidth = this.progress.getWidth() - regionOffset * ratio;
		progressHeight = this.progress.getHeight();
		progressRegionWidth = this.progress.getRegionWidth() - regionOffset;
	}

	@Override
	public void Draw(SpriteBatch batch, float x, float y)
	{
		super.Draw(batch, x, y);

		if (visible)
		{
			progress.setPosition(x, y);
			progress.setSize(progressWidth * value, progressHeight);
			// Shrinking the region along with the size crops the texture rather than squeezing it.
			// At value 0.5 the bar draws 90 wide from 45 region pixels.
			progress.setRegionWidth((int) (progressRegionWidth * value));
			progress.draw(batch);
		}
	}

	public void SetValue(float val)
	{
		if (val < 0)
			value = 0;
		else if (val > 1)
			value = 1;
		else
			value = val;
	}

	public float GetValue()
	{
		return value;
	}
}
