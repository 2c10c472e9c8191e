/*
 * Drives one pick in the Funny Vegetables bonus game as a clickable button. Win or Loss hides the
 * button, then shows and immediately plays the matching animation, with no intermediate animation.
 * Reset restores the closed state. Init must run first, since it creates the button and both
 * animations, and it finishes by calling Reset.
 */
package com.synoza.gold_slots.games.funny_vegetables.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.games.funny_vegetables.resource.FunnyVegetablesAnimations;
import com.synoza.items.Animation;
import com.synoza.items.ClickableItem;
import com.synoza.items.types.ItemCallback;

public class FunnyVegetablesBonusItem extends BonusItem {
	
	private ClickableItem button;
	private Animation win;
	private Animation loss;
	
	/**
	 * Reported by IsOpenned. Win and Loss set it, and Reset clears it.
	 */
	private boolean openned = false;
	
	@Override
	public void Init(final int ordNum, ItemCallback callback) {
		
		// Create button
		button = new ClickableItem(ordNum, RH.Static("games/funny_vegetables", "bonus-item", 1), callback);
		
		// Create animations
		win = new Animation(Cuc.Resources().GetAnimation("games/funny_vegetables", FunnyVegetablesAnimations.BONUS_WIN));
		loss = new Animation(Cuc.Resources().GetAnimation("games/funny_vegetables", FunnyVegetablesAnimations.BONUS_LOSS));
		
		// Add items
		AddItem(win);
		AddItem(loss);
		AddItem(button);
		
		// Setup animations
		win.SetEndCallback(true, null);
		loss.SetEndCallback(true, null);
		
		// Ends Init in the closed state, with only the button visible.
		Reset();
	}
	

	@Override
	public void Reset() {
		openned = false;
		button.visible = true;
		win.visible = false;
		loss.visible = false;
		
		// Rewinding both animations lets a reused item replay its outcome from the start.
		win.Reset();
		loss.Reset();	
	}

	@Override
	public boolean IsOpenned() {
		return openned;
	}

	@Override
	public void Win() {
		openned = true;
		button.visible = false;
		win.visible = true;
		win.Play();
	}

	@Override
	public void Loss() {
		openned = true;
		button.visible = false;
		loss.visible = true;
		loss.Play();
	}

}
