/*
 * Holds two items in one container and, after StartBlink, swaps which one shows every half second
 * while the container is visible. Update turns elapsed time into whole swaps and keeps the
 * remainder.
 */
package com.synoza.items;

/**
 * Shows its two items in turn, each for BLINK_TIME seconds, once StartBlink is called.
 */
public class BlinkingItem extends ItemsContainer
{
	private static final float BLINK_TIME = 0.5f;

	private Item first, second;
	private boolean blink = false;
	private float time = 0;

	public BlinkingItem(Item first, Item second)
	{
		this.first = first;
		this.second = second;
		AddItem(first);
		AddItem(second);
		second.visible = false;
	}

	public void StartBlink()
	{
		blink = true;
		time = 0;
	}

	@Override
	public void Update(float deltaTime)
	{
		super.Update(deltaTime);

		if (blink && visible)
		{
			time += deltaTime;
			while (time >= BLINK_TIME)
			{
				time -= BLINK_TIME;
				first.visible = !first.visible;
				// second is set opposite to first, so exactly one shows after each swap. A 1.2 s
				// frame does two swaps and keeps 0.2 s.
				second.visible = !first.visible;
			}
		}
	}
}
