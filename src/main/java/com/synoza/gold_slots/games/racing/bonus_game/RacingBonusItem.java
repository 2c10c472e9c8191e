/*
 * Drives one racing bonus tile: a clickable button over a win and a loss animation, each paired
 * with a label sprite. Win or Loss hides the button and at once shows and plays the matching
 * animation and label, with no opening step in between. Reset hides both results and restores the
 * button. Init must run first because it builds the items, and it ends by calling Reset.
 */
package com.synoza.gold_slots.games.racing.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.games.racing.resource.RacingAnimations;
import com.synoza.gold_slots.games.racing.resource.RacingSprites;
import com.synoza.items.Animation;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class RacingBonusItem extends BonusItem {
	private ClickableItem button;
	private StaticItem winLabel;
	private StaticItem lossLabel;
	
	private Animation win;
	private Animation loss;
	private boolean openned = false;
	
	@Override
	public void Init(int id, ItemCallback callback){
		button = new ClickableItem(id, RH.Static("games/racing", RacingSprites.BONUS_ITEM), callback);
		
		win = new Animation(Cuc.Resources().GetAnimation("games/racing", RacingAnimations.BONUS_WIN));
		loss = new Animation(Cuc.Resources().GetAnimation("games/racing", RacingAnimations.BONUS_LOSS));
		
		winLabel = RH.Static("games/racing", RacingSprites.BONUS_WIN_LABEL);
		lossLabel = RH.Static("games/racing", RacingSprites.BONUS_LOSS_LABEL);
		
		AddItem(winLabel);
		AddItem(lossLabel);
		AddItem(win);
		AddItem(loss);
		
		AddItem(button);
		
		// Both results share one spot, animations at x 20 and labels at (38, 100), since only one
		// pair is ever made visible.
		win.x = 20f;
		loss.x = 20f;
		
		winLabel.x = 38f;
		winLabel.y = 100f;
		lossLabel.x = 38f;
		lossLabel.y = 100f;
		
		win.SetEndCallback(true, null);
		win.SetFPS(10f);
		loss.SetFPS(10f);
		
		Reset();
	}
	
	@Override
	public void Reset(){
		openned = false;
		
		button.visible = true;
		win.visible = false;
		loss.visible = false;
		winLabel.visible = false;
		lossLabel.visible = false;
				
		// Rewinding the animations makes the next Win or Loss play from the first frame.
		win.Reset();
		loss.Reset();
	}
	
	@Override
	public boolean IsOpenned(){
		return openned;
	}
	
	@Override
	public void Win(){
		openned = true;
		
		button.visible = false;
		win.visible = true;
		winLabel.visible = true;
		win.Play();
	}
	
	@Override
	public void Loss(){
		openned = true;
		
		button.visible = false;
		loss.visible = true;
		lossLabel.visible = true;
		loss.Play();
	}	
}
