/*
 * Splits the value across one, two or three prize slots, choosing each count with roughly equal
 * chance.
 */
package com.synoza.gold_slots.bonus_game;

public class DistributeLogic_3 implements IDistributeLogic
{
	private BonusGameLogic logic;
	
	public void SetLogic(BonusGameLogic _logic)
	{
		logic = _logic;
	}
	
	public void Distribute(int _value)
	{
		double r = Math.random();
		if(r < 0.33)
		{
			logic.Distribute(_value, 1);
		}
		else if(r < 0.66)
		{
			logic.Distribute(_value, 2);
		}
		else
		{
			logic.Distribute(_value, 3);
		}
	}
}
