/*
 * Counts down a delay in milliseconds through Update and fires the callback once when it runs out.
 * Stop cancels it, and a new Pause restarts it.
 */
package com.synoza.items;

import com.synoza.items.types.ItemCallback;

public class PauseItem extends Item
{
	ItemCallback callback;

	float ms;
	boolean update = false;

	public PauseItem()
	{
	}

	public void Pause(int ms, ItemCallback callback)
	{
		this.callback = callback;
		this.ms = ms;
		update = true;
	}

	public void Stop()
	{
		update = false;
	}

	@Override
	public void Update(float deltaTime)
	{
		if (update)
		{
			// deltaTime is in seconds. E.g. Pause(500) with 0.016 s frames fires on the 32nd
			// update.
			ms -= deltaTime * 1000;
			if (ms <= 0)
			{
				update = false;
				if (callback != null)
					callback.Event(0);
			}
		}
	}
}
