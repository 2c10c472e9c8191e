/*
 * One clickable pick in the bonus round, made of a button image over hidden win and loss images.
 * Win or Loss marks the item opened and swaps the button for the matching result, and Reset
 * restores the closed state.
 */
package com.synoza.gold_slots.games.glamour.bonus_game;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.games.glamour.resource.GlamourSprites;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class GlamourBonusItem extends BonusItem
{
	private ClickableItem button;
	private StaticItem win;
	private StaticItem loss;
	private boolean openned = false;
	
	/**
	 * Must run before Reset, Win or Loss, because it creates the three images those methods touch.
	 */
	@Override
	public void Init(int id, ItemCallback callback)
	{
		button = new ClickableItem(id, RH.Static("games/glamour", GlamourSprites.BONUS_ITEM), callback);
		win = RH.Static("games/glamour", GlamourSprites.BONUS_WIN);
		loss = RH.Static("games/glamour", GlamourSprites.BONUS_LOSS);
		AddItem(win);
		AddItem(loss);
		AddItem(button);
		// Both result images share the offset of -5, so whichever one shows lands in the same
		// place.
		win.x = loss.x = -5;
		Reset();
	}

	@Override
	public void Reset()
	{
		openned = false;
		button.visible = true;
		win.visible = false;
		loss.visible = false;
	}

	@Override
	public boolean IsOpenned()
	{
		return openned;
	}

	@Override
	public void Win()
	{
		openned = true;
		button.visible = false;
		win.visible = true;
	}

	@Override
	public void Loss()
	{
		openned = true;
		button.visible = false;
		loss.visible = true;
	}
}
