/*
 * Base dialog: a background item plus a close button whose press calls CloseWindow(). Width and
 * height come from the background alone, so children placed outside it do not change the reported
 * size. Subclasses add their own items after this constructor has run.
 */
package com.synoza.gold_slots.lobby.windows;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.Window;
import com.synoza.items.types.ItemCallback;

public class CucWindow extends Window
{
	private StaticItem back = RH.Static("lobby", "dialog-window-bg");
	private ClickableItem closeButton = new ClickableItem(RH.Sprite("lobby", "close-button"), new ItemCallback()
	{
		@Override
		public void Event(long param)
		{
			CloseWindow();
		}
	});

	public CucWindow()
	{
		AddItem(back);
		AddItem(closeButton);

		closeButton.x = 247;
		closeButton.y = 128;

		x	= 40;
		y	= 50;
	}

	@Override
	public float GetWidth()
	{
		return back.GetWidth();
	}

	@Override
	public float GetHeight()
	{
		return back.GetHeight();
	}

	/**
	 * Protected and called through the close button's callback, so an override here changes what
	 * every close press does; by default it calls Back() on Cuc.GetScreens().
	 */
	protected void CloseWindow()
	{
		Cuc.GetScreens().Back();
	}
}
