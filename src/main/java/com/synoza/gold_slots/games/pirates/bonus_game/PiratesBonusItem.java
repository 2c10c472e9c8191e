/*
 * Drives one pick-able tile of the pirates bonus game: a clickable button sits over an opening
 * animation and separate win and loss animations. Init must run before any other method because it
 * builds every item, and it ends by calling Reset to set the covered state. Win or Loss records
 * the outcome in isWin, hides the button and plays the opening animation. The end callback of that
 * animation then reads isWin and swaps in the win or loss animation. Reset returns all items to
 * the covered state for the next round.
 */
package com.synoza.gold_slots.games.pirates.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.games.pirates.resource.PiratesAnimations;
import com.synoza.gold_slots.games.pirates.resource.PiratesSprites;
import com.synoza.items.Animation;
import com.synoza.items.ClickableItem;
import com.synoza.items.types.ItemCallback;

public class PiratesBonusItem extends BonusItem {
	private ClickableItem button;
	private Animation item;
	private Animation win;
	private Animation loss;
	private boolean openned = false;
	private boolean isWin = false;
	
	@Override
	public void Init(int id, ItemCallback callback){
		button = new ClickableItem(id, RH.Static("games/pirates", PiratesSprites.BONUS_ITEM, 1), callback);
		
		item = new Animation(Cuc.Resources().GetAnimation("games/pirates", PiratesAnimations.BONUS_ITEM));
		win = new Animation(Cuc.Resources().GetAnimation("games/pirates", PiratesAnimations.BONUS_WIN));
		loss = new Animation(Cuc.Resources().GetAnimation("games/pirates", PiratesAnimations.BONUS_LOSS));
		
		AddItem(win);
		AddItem(loss);
		AddItem(item);
		
		AddItem(button);
		
		item.SetFPS(10);
		win.SetFPS(10);
		loss.SetFPS(10);
		
		// Once the opening animation ends, show the win or loss animation
		item.SetEndCallback(true, new ItemCallback() {
			@Override
			public void Event(long uid) {
				if(isWin){
					item.visible = false;
					win.visible = true;
					win.Play();
				}
				else{
					item.visible = false;
					loss.visible = true;
					loss.Play();
				}
			}
		});
		win.SetEndCallback(true, null);
		loss.SetEndCallback(true, null);
		
		// These override the 10 FPS set above, so win plays at 12 and loss at 7 frames per second,
		// while the opening animation keeps 10.
		win.SetFPS(12f);
		loss.SetFPS(7f);
		
		Reset();
	}
	
	@Override
	public void Reset(){
		// Clearing openned lets IsOpenned report the tile as pickable again, and each animation is
		// rewound so the next open starts from its first frame.
		openned = false;
		
		button.visible = true;
		item.visible = false;
		win.visible = false;
		loss.visible = false;
				
		item.Reset();
		win.Reset();
		loss.Reset();
		
		isWin = false;
	}
	
	@Override
	public boolean IsOpenned(){
		return openned;
	}
	
	@Override
	public void Win(){
		openned = true;
		
		button.visible = false;
		item.visible = true;
		item.Play();
		// The flag is only read later by the opening animation's end callback, so it picks the win
		// animation over the loss one.
		isWin = true;
	}
	
	@Override
	public void Loss(){
		openned = true;
		
		button.visible = false;
		item.visible = true;
		item.Play();
		isWin = false;
	}		
}
