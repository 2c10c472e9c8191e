/*
 * Drives one pick in the Dinopark bonus game as a clickable button. Win or Loss hides the button,
 * records the outcome and plays an egg animation. When the egg ends, its callback hides the egg
 * and plays the win or loss animation chosen by isWin. Reset returns the item to its closed state.
 * Init must run before any other method, since it creates the button and every animation they
 * touch.
 */
package com.synoza.gold_slots.games.dinopark.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.games.dinopark.resource.DinoparkAnimations;
import com.synoza.items.Animation;
import com.synoza.items.ClickableItem;
import com.synoza.items.types.ItemCallback;

public class DinoparkBonusItem extends BonusItem {
	
	private ClickableItem button;
	private Animation egg;
	private Animation win;
	private Animation loss;
	
	/**
	 * Outcome set by Win or Loss. It is read only by the egg's end callback to pick the animation
	 * that follows.
	 */
	private boolean isWin;
	/**
	 * Reported by IsOpenned. Win and Loss set it, and Reset clears it.
	 */
	private boolean openned = false;
	
	@Override
	public void Init(final int ordNum, ItemCallback callback) {
		
		// Create button
		button = new ClickableItem(ordNum, RH.Static("games/dinopark", "bonus-item", 1), callback);
		
		// Create animations
		egg = new Animation(Cuc.Resources().GetAnimation("games/dinopark", DinoparkAnimations.BONUS_ITEM));
		win = new Animation(Cuc.Resources().GetAnimation("games/dinopark", DinoparkAnimations.BONUS_WIN));
		loss = new Animation(Cuc.Resources().GetAnimation("games/dinopark", DinoparkAnimations.BONUS_LOSS));
		
		// Add items
		AddItem(win);
		AddItem(loss);
		AddItem(egg);
		AddItem(button);
		
		// Setup animations
		win.SetFPS(10);
		loss.SetFPS(10);
		egg.SetFPS(10);
		
		win.SetEndCallback(true, null);
		loss.SetEndCallback(true, null);
		// This callback chains the reveal: the egg hides and only then does the outcome animation
		// start. Win and Loss make win or loss visible early, but neither plays it directly.
		egg.SetEndCallback(true, new ItemCallback() {
			
			@Override
			public void Event(long time) {
				egg.visible = false;
				
				if (isWin) win.Play();
				else loss.Play();
			}
		});
		
		// Resetting at the end of Init means a freshly built item shows only the button, with
		// every animation hidden and rewound.
		Reset();
	}
	

	@Override
	public void Reset() {
		openned = false;
		button.visible = true;
		egg.visible = false;
		win.visible = false;
		loss.visible = false;
		
		// Rewinding all three animations lets a reused item replay the egg and its outcome from
		// the start.
		egg.Reset();
		win.Reset();
		loss.Reset();
		
		isWin = false;
	}

	@Override
	public boolean IsOpenned() {
		return openned;
	}

	@Override
	public void Win() {
		openned = true;
		button.visible = false;
		egg.visible = true;
		win.visible = true;
		egg.Play();
		
		isWin = true;
	}

	@Override
	public void Loss() {
		openned = true;
		button.visible = false;
		egg.visible = true;
		loss.visible = true;
		egg.Play();
		
		isWin = false;
	}

}
