/*
 * Static shortcuts that fetch fonts, sprites, language-specific sprites and animation data from
 * Cuc.Resources(). Sprites are wrapped in new StaticItem objects and animation data in new
 * Animation objects, so callers get ready-to-use items in one call.
 */
package com.synoza.gold_slots;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.Animation;
import com.synoza.items.Font;
import com.synoza.items.StaticItem;
import com.synoza.items.resources.AnimationRes;

public class RH
{
public static Font GetFont(String name)
{
return Cuc.Resources().GetFont(name);
}

public static Sprite Sprite(String pack, String name, int layer)
{
return Cuc.Resources().GetSprite(pack, name, layer);

}

public static Sprite Sprite(String pack, String name)
{
return Cuc.Resources().GetSprite(pack, name);

}

public static Sprite LangSprite(String name)
{
return Cuc.Resources().GetLangSprite(name);

}

public static StaticItem Static(String pack, String name)
{
return new StaticItem(Cuc.Resources().GetSprite(pack, name));
}

/**
 * Same as the two-argument form, but passes a layer through to the sprite lookup.
 */
public static StaticItem Static(String pack, String name, int layer)
{
return new StaticItem(Cuc.Resources().GetSprite(pack, name, layer));
}

public static Animation NewAnim(String name, AnimationRes ar)
{
return new Animation(Cuc.Resources().GetAnimation(name, ar));
}


}
