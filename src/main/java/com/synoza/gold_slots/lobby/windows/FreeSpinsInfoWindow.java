/*
 * Free-spins result dialog: a tinted centred text shows the spin count and total win, and a tell
 * button opens a share list with a localized message and a fixed picture. The text stays empty
 * until SetTotalPrize is called.
 */
package com.synoza.gold_slots.lobby.windows;

import com.badlogic.gdx.graphics.Color;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;

public class FreeSpinsInfoWindow extends CucWindow
{
	private CenteredText totalPrize;
	private ClickableItem tellButton;
	private final String sharePicture = "http://cdn.example/share/share-fs_1.png";

	public FreeSpinsInfoWindow()
	{
		totalPrize = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		totalPrize.SetColor(new Color(0.87f, 0.78f, 0.54f, 1f));

		tellButton = new ClickableItem(Cuc.Resources().GetLangSprite("tell-button"), new ItemCallback()
		{
			@Override
			public void Event(long param)
			{
				Tell();
			}
		});

		AddItem(totalPrize);
		AddItem(tellButton);

		totalPrize.x = 140;
		totalPrize.y = 100;

		tellButton.x = 70;
		tellButton.y = 10;
	}

	private void Tell()
	{
		String message = Strings.Get("share-fs");
		Cuc.Dialogs().ShowShareList(message, sharePicture);
	}

	/**
	 * The total shown is fsWinNotMul + fsWinToMul * multi; e.g. 100, 50 and 3 give 250.
	 */
	public void SetTotalPrize(int fsNum, long fsWinNotMul, long fsWinToMul, int multi)
	{
		// Computed in long, so large wins do not overflow int; multi 0 drops the multiplied part
		// entirely.
		long fswin = fsWinNotMul + fsWinToMul * multi;
		// The multiplier is shown only above 1: fsNum 10 with multi 3 gives "10 free spins x 3"
		// and then the "Win:" line; with multi 1 the "x 1" is left out.
		if (multi > 1)
		{
			totalPrize.SetText(fsNum + " free spins x " + multi + "\nWin: "+ fswin);
		}
		else
			totalPrize.SetText(fsNum+" free spins\nWin: "+ fswin);
	}
}
