/*
 * Greece bonus pick item: Init builds a clickable button above hidden win and loss images, and
 * Reset leaves only the button showing. Win or Loss marks the item opened, hides the button and
 * reveals one outcome image, which stays until Reset runs again. Init must come first, because
 * Reset, Win and Loss use the fields it sets.
 */
package com.synoza.gold_slots.games.greece.bonus_game;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class GreeceBonusItem extends BonusItem
{
	private boolean openned = false;
	private ClickableItem button;
	private StaticItem win,loss;
	
	public void Init(int index, ItemCallback onButtonClick)
	{
		button = new ClickableItem(index, RH.Static("games/greece","bonus-button"), onButtonClick);
		win = RH.Static("games/greece","bonus-win");
		loss = RH.Static("games/greece","bonus-loss");
		this.AddItem(win);
		this.AddItem(loss);
		this.AddItem(button);
		// The outcome images are shifted by slot index; any index other than 0, 1 or 2 keeps the x
		// that RH.Static gave them.
		switch(index)
		{
		case 0:
			win.x = loss.x = 35;
			break;
		case 1:
			win.x = loss.x = -71;
			break;
		case 2:
			win.x = loss.x = -174;
			break;
		}
		Reset();
	}
	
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
