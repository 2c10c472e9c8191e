/*
 * Item container whose Loss, Win and Reset do nothing unless overridden.
 */
package com.synoza.gold_slots.bonus_game;

import com.synoza.items.ItemsContainer;

public class WinLoss extends ItemsContainer
{
	public void Loss()
	{}
	
	public void Win()
	{}
	
	public void Reset()
	{}
}
