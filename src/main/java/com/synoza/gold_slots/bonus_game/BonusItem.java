package com.synoza.gold_slots.bonus_game;

import com.synoza.items.types.ItemCallback;

/**
 * An item of a pick bonus game. Init gives it its index, which callback receives when it is
 * picked; Win and Loss open it.
 */
public abstract class BonusItem extends WinLoss
{
	public abstract void Init(int index, ItemCallback callback);

	public abstract boolean IsOpenned();
}
