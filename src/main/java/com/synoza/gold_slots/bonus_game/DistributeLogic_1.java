/*
 * Half the time puts zero in the only prize slot, so the first pick loses; otherwise the whole
 * value goes into that slot.
 */
package com.synoza.gold_slots.bonus_game;

public class DistributeLogic_1 implements IDistributeLogic
{
	private BonusGameLogic logic;
	
	public void SetLogic(BonusGameLogic _logic)
	{
		logic = _logic;
	}
	
	public void Distribute(int _value)
	{
		if(Math.random() < 0.5)
		{
			logic.Distribute(0, 1);
		}
		else
		{
			logic.Distribute(_value, 1);
		}
	}
}
