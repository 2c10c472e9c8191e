/*
 * Loads the game's fonts, image packs, language pack and slot sounds into the shared resource
 * manager.
 */
package com.synoza.gold_slots;

import com.synoza.items.Font;
import com.synoza.items.resources.ResourceManager;
import com.synoza.resource.Fonts;
import com.synoza.resource.Sounds;

public class Resources  extends ResourceManager
{
	public Resources(float w, float h, float bw, float bh, String lang)
	{
		// The base class gets scale factors, e.g. a w of 1920 over a bw of 1280 gives 1.5.
		super(w / bw, h / bh, lang);
	}

	public void Load()
	{
		LoadFonts();
		LoadPack("lobby");
		LoadPack("icons");
		LoadPack("slot");
		LoadPack("help");
		LoadLangPack();
		LoadSounds(Sounds.slot);
	}
	
	private void LoadFonts()
	{
		LoadPack("fonts");
		AddFont(Fonts.FONT_NORMAL, new Font(-1f, 10f, "fonts", Fonts.FONT_NORMAL, this));
	}
	
}
