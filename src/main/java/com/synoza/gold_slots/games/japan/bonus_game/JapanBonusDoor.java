/*
 * Moves a door image sideways each frame. Open slides it out along its direction until it has
 * travelled one door width, Close slides it back to x 0, and each arrival fires the matching
 * callback once. A request is ignored while the other motion runs, and Reset snaps the door to 0
 * and cancels both.
 */
package com.synoza.gold_slots.games.japan.bonus_game;

import com.synoza.gold_slots.RH;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class JapanBonusDoor extends ItemsContainer
{
	/**
	 * open and close are never both true: each setter checks the other flag, and arrival clears
	 * the one that was set.
	 */
	private boolean open = false, close = false;
	private float openSpeed, closeSpeed;
	private Direction direction;
	private ItemCallback stopOpenCallback, stopCloseCallback;
	private StaticItem door;
	
	public JapanBonusDoor(float openSpeed, float closeSpeed, 
			Direction direction, ItemCallback stopOpenCallback,
			ItemCallback stopCloseCallback)
	{
		this.openSpeed = openSpeed;
		this.closeSpeed = closeSpeed;
		this.direction = direction;
		this.stopOpenCallback = stopOpenCallback;
		this.stopCloseCallback = stopCloseCallback;
		door = RH.Static("games/japan", "bonus-door");
		AddItem(door);
	}
	
	@Override
	public void Update(float delta)
	{	
		if(open)
		{
			switch (direction)
			{
			case Left:
				// Opening ends at minus or plus one door width, and closing moves the opposite way
				// back to 0. Example: a width of 80 at speed 250 and delta 0.1 moves 25 per frame
				// and is clamped at -80 on the fourth frame.
				UpdateLeft(delta, openSpeed, -door.GetWidth());
				break;
			case Right:
				UpdateRight(delta, openSpeed, door.GetWidth());
				break;
			}
		}
		else if(close)
		{
			switch (direction)
			{
			case Left:
				UpdateRight(delta, closeSpeed, 0);
				break;
			case Right:
				UpdateLeft(delta, closeSpeed, 0);
				break;
			}
		}
	}
	
	private void UpdateLeft(float delta, float speed, float endPos)
	{
		door.x -= speed * delta;
		if(door.x <= endPos)
		{
			// Clamping stops an overshoot from leaving the door beyond its end position.
			door.x = endPos;
			// The same helper serves both opening and closing, so it checks which flag is set, and
			// only that callback fires.
			if(open)
			{
				open = false;
				if(stopOpenCallback != null)
					stopOpenCallback.Event(0);
				
			}
			if(close)
			{
				close = false;
				if(stopCloseCallback != null)
					stopCloseCallback.Event(0);
			}
		}
	}
	private void UpdateRight(float delta, float speed, float endPos)
	{
		door.x += speed * delta;
		if(door.x >= endPos)
		{
			door.x = endPos;
			if(open)
			{
				open = false;
				if(stopOpenCallback != null)
					stopOpenCallback.Event(0);
				
			}
			if(close)
			{
				close = false;
				if(stopCloseCallback != null)
					stopCloseCallback.Event(0);
			}
		}
	}
	
	
	public void Reset()
	{
		door.x = 0;
		open = false;
		close = false;
	}
	
	public void Open()
	{
		// A request to open while closing is dropped, not queued.
		if(!close)
			open = true;
	}
	public void Close()
	{
		if(!open)
			close = true;
	}
	
	enum Direction
	{
		Left,Right
	}
}
