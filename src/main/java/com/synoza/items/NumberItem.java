/*
 * Draws a whole number as a row of digit sprites loaded once from a pack. SetValue converts the
 * number to its decimal string and recomputes an alignment offset. That offset makes the draw x
 * the left edge, right edge or center of the digits.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Align;

public class NumberItem extends Item
{
	private Sprite digits[] = new Sprite[10];
	private String numberString = "";
	private Align align = Align.LEFT;

	private float offset = 0f;

	public NumberItem(ResourceManager resources, String pack, Align align)
	{
		// The digit itself is passed as the sprite index within the pack.
		for (int i = 0; i < 10; i++)
			digits[i] = resources.GetSprite(pack, i);
		this.align = align;
	}

	public void SetValue(long value)
	{
		numberString = Long.toString(value);
		CalcOffset();
	}

	private void CalcOffset()
	{
		switch (align)
		{
			case LEFT:
				offset = 0;
				break;
			case RIGHT:
				// E.g. value 125 with digits 10 wide gives width 30: RIGHT sets the offset to -30
				// and CENTER to -15, so the number ends at or is centered on the draw x.
				offset = -GetWidth();
				break;
			case CENTER:
				offset = -GetWidth() / 2f;
				break;
		}
	}

	@Override
	public void Draw(SpriteBatch batch, float offsetX, float offsetY)
	{
		if (!visible)
			return;
		// The offset is fixed when SetValue runs, so changing the digit sprites' sizes later does
		// not move the text until the next SetValue.
		float x = offsetX + offset;
		float y = offsetY;

		for (int i = 0; i < numberString.length(); i++)
		{
			// Each digit starts where the previous one ended, advancing by that sprite's own
			// width, so digits may differ in width.
			Sprite s = digits[MapCharToInt(numberString.charAt(i))];
			s.setPosition(x, y);
			s.draw(batch);
			x += s.getWidth();
		}
	}

	@Override
	public float GetWidth()
	{
		float width = 0;
		for (int i = 0; i < numberString.length(); i++)
			width += digits[MapCharToInt(numberString.charAt(i))].getWidth();

		return width;
	}

	private int MapCharToInt(char c)
	{
		switch (c)
		{
			case '0':
				return 0;
			case '1':
				return 1;
			case '2':
				return 2;
			case '3':
				return 3;
			case '4':
				return 4;
			case '5':
				return 5;
			case '6':
				return 6;
			case '7':
				return 7;
			case '8':
				return 8;
			case '9':
				return 9;
		}
		return 0;
	}
}
