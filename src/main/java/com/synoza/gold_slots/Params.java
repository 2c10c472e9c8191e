package com.synoza.gold_slots;

import com.synoza.items.types.Size;

public class Params
{
	/** The size in base units that the screens are laid out in, landscape. */
	public static final Size BASE_SCREEN = new Size(360, 240);

	public static final String NOTIF_TICKER = "Gold Slots";
	public static final String NOTIF_TITLE = "Gold Slots";
}
