/*
 * Draws a two-card pick as one bonus item: a clickable card back, a static second back 230 units
 * to one side, and win and loss faces that stay hidden until Win or Loss places them. Init creates
 * every child item, so it must run before Reset, Win or Loss.
 */
package com.synoza.gold_slots.games.cards.bonus_game;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class CardsBonusItem extends BonusItem{	
	private ClickableItem firstCardBack;
	private StaticItem secondCardBack;
	private StaticItem winCard; 
	private StaticItem lossCard; 
	private boolean openned = false;
	
	@Override
	public void Init(int _code, ItemCallback _callback) {
		firstCardBack = new ClickableItem(_code, RH.Static("games/cards", "card-back"), _callback);
		secondCardBack = RH.Static("games/cards", "card-back");
		winCard = RH.Static("slot", "card", 38);
		lossCard = RH.Static("slot", "card", 8);	
		
		AddItem(firstCardBack);
		AddItem(secondCardBack);
		AddItem(winCard);
		AddItem(lossCard);
		
		// Code 0 puts the second back to the right of the clickable one, and any other code puts
		// it to the left.
		if (_code == 0) {
			secondCardBack.x = 230f; 
		} else {
			secondCardBack.x = -230f;
		}
		
		winCard.y = lossCard.y = -3f; 
		
		Reset();
	}
	
	@Override
	public void Reset() {
		openned = false;
		winCard.visible = false;
		lossCard.visible = false;
	}
	
	@Override
	public boolean IsOpenned() {
		return openned;
	}
	
	@Override
	public void Win() {
		openned = true;
		// On a win the win face covers the clickable back and the loss face covers the other back;
		// Loss swaps these two positions.
		winCard.x = firstCardBack.x;
		lossCard.x = secondCardBack.x;
		winCard.visible = true;
		lossCard.visible = true;
	}
	
	@Override
	public void Loss() {
		openned = true;
		winCard.x = secondCardBack.x;
		lossCard.x = firstCardBack.x;
		winCard.visible = true;
		lossCard.visible = true;
	}
}
