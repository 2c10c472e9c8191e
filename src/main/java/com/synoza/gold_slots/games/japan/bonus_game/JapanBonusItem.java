/*
 * Japan bonus pick item. It shows a clickable door image, and on Win or Loss it hides that, plays
 * the outcome animation and slides a door open over it. When the door has finished opening,
 * PauseItem waits 1500 and then closes the door again. Reset hides the door and animations,
 * rewinds them and puts the door back at x 0, ready for the next round.
 */
package com.synoza.gold_slots.games.japan.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.games.japan.resource.JapanAnimations;
import com.synoza.items.Animation;
import com.synoza.items.ClickableItem;
import com.synoza.items.PauseItem;
import com.synoza.items.types.ItemCallback;

public class JapanBonusItem extends BonusItem
{
	private boolean openned = false;
	private ClickableItem button;
	private JapanBonusDoor door;
	private Animation win,loss;
	private PauseItem pause;
	private boolean isWin = false;
	
	public void Init(int index, ItemCallback onButtonClick)
	{
		button = new ClickableItem(index, RH.Static("games/japan","bonus-door"), onButtonClick);
		
		win = new Animation(Cuc.Resources().GetAnimation("games/japan", JapanAnimations.BONUS_WIN));
		loss = new Animation(Cuc.Resources().GetAnimation("games/japan", JapanAnimations.BONUS_LOSS));
		
		// Slot 0 opens to the left and every other index opens to the right.
		JapanBonusDoor.Direction d = (index == 0) ? JapanBonusDoor.Direction.Left: JapanBonusDoor.Direction.Right;
		door = new JapanBonusDoor(250, 250, d,
				new ItemCallback(){

					@Override
					public void Event(long id)
					{
						// pause is assigned later in Init, but this callback runs only after Open
						// has finished, so by then pause is set.
						pause.Pause(1500,
								new ItemCallback(){

									@Override
									public void Event(long id)
									{
										door.Close();
									}
									
								});
						
					}
					
				},
				new ItemCallback(){

					// Reaching the closed position triggers nothing further.
					@Override
					public void Event(long id)
					{
					}
					
				});
		
		this.AddItem(loss);
		this.AddItem(win);
		this.AddItem(door);
		this.AddItem(button);
		
		win.SetFPS(8);
		loss.SetFPS(8);
		win.SetEndCallback(true, null);
		loss.SetEndCallback(true, null);
		pause = new PauseItem();
		this.AddItem(pause);
		Reset();
	}
	
	public void Reset()
	{
		openned = false;
		button.visible = true;
		// The door stays hidden until Win or Loss, so only the button is seen, and door.Reset
		// returns it to x 0 so the next Open starts from the closed position.
		door.visible = false;
		win.visible = false;
		loss.visible = false;
		isWin = false;
		win.Reset();
		loss.Reset();
		door.Reset();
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
		door.visible = true;
		win.visible = true;
		isWin = true;
		win.Play();
		door.Open();
	}

	@Override
	public void Loss()
	{
		openned = true;
		button.visible = false;
		door.visible = true;
		loss.visible = true;
		isWin = false;
		loss.Play();
		door.Open();
	}
}
