/*
 * Level-up dialog. SetParams fills a two-line text with the level and credits. SetIcon sets an
 * optional picture and shows or hides the new-game line with it. The tell button shares a
 * localized message that reads the level from Cuc.GetData() at click time, not the value passed to
 * SetParams.
 */
package com.synoza.gold_slots.lobby.windows;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;

public class NewLevelWindow extends CucWindow
{
	private CenteredText info, newGame;
	private ClickableItem tellButton;
	private StaticItem icon;
	private final String sharePicture = "http://cdn.example/share/level.png";

	public NewLevelWindow()
	{
		info		= new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		newGame		= new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		info.SetColor(new Color(0.87f, 0.78f, 0.54f, 1f));
		newGame.SetColor(new Color(0.87f, 0.78f, 0.54f, 1f));

		// Starts with no sprite; SetIcon supplies one later.
		icon = new StaticItem(null);

		tellButton = new ClickableItem(Cuc.Resources().GetLangSprite("tell-button"), new ItemCallback()
		{
			@Override
			public void Event(long param)
			{
				Tell();
			}
		});

		AddItem(info);
		AddItem(icon);
		AddItem(newGame);
		AddItem(tellButton);


		info.x = 140;
		info.y = 133;

		newGame.x = 140;
		newGame.y = 100;

		icon.x = -10;
		icon.y = -50;

		// This text is set once here; afterwards only its visibility changes, through SetIcon.
		newGame.SetText(Strings.Get("new-game-access"));
		tellButton.x = 70;
		tellButton.y = 10;
	}

	private void Tell()
	{
		// Every "{1}" in the template becomes the current level, so level 7 puts "7" wherever the
		// marker appears.
		String message = Strings.Get("share-level").replace("{1}", "" + Cuc.GetData().exp.GetLevel());
		Cuc.Dialogs().ShowShareList(message, sharePicture);
	}

	public void SetParams(int level, int credits)
	{
		// Each template gets its own "{1}" value: level 5 and credits 200 give the level line, a
		// newline, then the credits line.
		info.SetText(Strings.Get("new-level-2").replace("{1}", "" + level) + "\n" + Strings.Get("new-credits").replace("{1}", "" + credits));
	}

	public void SetIcon(Sprite sprite)
	{
		// A null sprite hides the new-game line and any other sprite shows it; either way the icon
		// is then given that sprite, null included.
		if (sprite == null)
			newGame.visible = false;
		else
			newGame.visible = true;

		icon.SetSprite(sprite);
	}
}
