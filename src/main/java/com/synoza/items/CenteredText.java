/*
 * Draws a string as lines, each centred horizontally on the given x and stacked downward by the
 * scaled font height. Glyph sprites come from the font and are resized to the scale only while
 * drawn or measured, then set back to their own size. This keeps the scale from staying on a
 * sprite the font shares across texts. GetWidth measures the widest line, using the same space and
 * gap rules as drawing.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** Centered text drawable item */
public class CenteredText extends Item
{
	private Font font;
	/**
	 * Empty by default, so Draw before SetText splits to one empty line and draws nothing.
	 */
	private String value = "";
	private float scale = 1f;
	private Color color = Color.WHITE;

	/**
	 * 
	 * Constructor
	 * 
	 * @param font font to use
	 */
	public CenteredText(Font font)
	{
		this.font = font;
	}

	/**
	 * 
	 * Constructor
	 * 
	 * @param font font to use
	 * @param scale default scale of font
	 */
	public CenteredText(Font font, float scale)
	{
		this.font = font;
		SetScale(scale);
	}

	/**
	 * Sets font color
	 * 
	 * @param color color to set
	 */
	public void SetColor(Color color)
	{
		this.color = color;
	}

	/** @return font color */
	public Color GetColor()
	{
		return color;
	}
	/**
	 * Sets text
	 * 
	 * @param value text
	 */
	public void SetText(String value)
	{
		this.value = value;
	}
	/**
	 * Sets scale
	 * 
	 * @param scale scale
	 */
	public void SetScale(float scale)
	{
		this.scale = scale;
	}
	/* (non-Javadoc)
	 * @see com.synoza.items.Item#Draw(com.badlogic.gdx.graphics.g2d.SpriteBatch, float, float)
	 */
	@Override
	public void Draw(SpriteBatch sb, float x, float y)
	{
		if (!this.visible) return;
		
		// String.split drops trailing empty strings, so a final newline adds no blank line.
		String lines[] = value.split("\n");

		for (String line : lines)
		{
			DrawLine(sb, line, x - (font.StringWidth(line) * scale) / 2f, y);
			// y decreases, so each next line sits one scaled font height lower.
			y -= font.height * scale;
		}
	}

	private void DrawLine(SpriteBatch sb, String str, float x, float y)
	{
		Sprite character;

		for (int i = 0; i < str.length(); i++)
		{
			int c = str.codePointAt(i);

			character = font.GetChar(c);

			// A space (code 32) advances a fixed 7 units times scale and draws no glyph.
			if (c == 32)
			{
				x += scale * 7f;
				continue;
			}
			// A character with no glyph is skipped and does not move x.
			if (character != null)
			{
				character.setPosition(x, y);
				float sw = character.getWidth();
				float sh = character.getHeight();
				character.setSize(sw * scale, sh * scale);
				character.setColor(color);
				character.draw(sb);
				// The advance is the scaled width, read before the size is restored, plus the
				// font's gap diffX times scale.
				x += character.getWidth() + font.diffX * scale;
				character.setSize(sw, sh);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.synoza.items.Item#GetWidth()
	 */
	@Override
	public float GetWidth()
	{
		Sprite character;
		float width = 0;
		float maxWidth = 0;

		for (int i = 0; i < value.length(); i++)
		{
			int c = value.codePointAt(i);

			// At each newline the finished line's width is compared with the widest so far, then
			// the count restarts.
			if (c == '\n')
			{
				maxWidth = width > maxWidth ? width : maxWidth;
				width = 0;
			}
			else if (c == 32)
			{
				width += scale * 7f;
			}
			else
			{
				character = font.GetChar(c);

				if (character != null)
				{
					float sw = character.getWidth();
					float sh = character.getHeight();
					character.setSize(sw * scale, sh * scale);
					width += character.getWidth();
					width += font.diffX * scale;
					character.setSize(sw, sh);
				}
			}
		}

		// The last line has no newline after it, so it is compared here.
		if (width > maxWidth)
			maxWidth = width;

		return maxWidth;
	}
}
