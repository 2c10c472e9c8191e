/*
 * Draws text from a sprite pack and measures it. GetChar maps a code point to a glyph sprite,
 * loading it from the ResourceManager the first time and caching it. StringWidth sums the cached
 * glyph widths plus diffX spacing.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.resources.ResourceManager;

import java.util.HashMap;

public class Font
{
	private HashMap<Integer, Sprite> sprites = new HashMap<>();
	public float diffX;
	public float height;

	private String pack;
	private String fontSpriteName;
	private ResourceManager resources;

	public Font(float diffX, float height, String pack, String fontSpriteName, ResourceManager resources)
	{
		this.diffX = diffX;
		this.height = height;
		this.pack = pack;
		this.fontSpriteName = fontSpriteName;
		this.resources = resources;
	}

	public Sprite GetChar(int c)
	{
		// Space (0x20) and newline (0x0a) have no glyph, so they return null and are never cached.
		if (c == 0x20 || c == 0x0a)
			return null;

		Sprite s = sprites.get(c);
		if (s == null)
		{
			s = resources.GetSprite(pack, fontSpriteName, c);
			sprites.put(c, s);
		}

		return s;
	}

	public float StringWidth(String s)
	{
		float result = 0;

		for (int i = 0; i < s.length(); i++)
		{
			int codePoint = s.codePointAt(i);
			Sprite symbol = GetChar(codePoint);
			// A space advances a fixed 7 with no diffX; newline adds nothing. E.g. "a b" with
			// glyphs 5 wide and diffX 1 gives 6 + 7 + 6 = 19.
			if (codePoint == 0x20)
				result += 7;
			else if (symbol != null)
				result += diffX + symbol.getWidth();
		}

		return result;
	}
}
