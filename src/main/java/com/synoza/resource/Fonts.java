package com.synoza.resource;

/**
 * Font keys. Each is also the glyph region name in the fonts pack, whose index is the code point.
 */
public class Fonts
{
    public static final String FONT_NORMAL = "font-normal";
}
