/*
 * Splits the value across one, two, three or four prize slots, chosen with 15, 25, 35 and 25
 * percent chance respectively.
 */
package com.synoza.gold_slots.bonus_game;

public class DistributeLogic_4 implements IDistributeLogic
{
	private BonusGameLogic logic;
	
	public void SetLogic(BonusGameLogic _logic)
	{
		logic = _logic;
	}
	
	public void Distribute(int _value)
	{
		double r = Math.random();
		if(r < 0.15)
		{
			logic.Distribute(_value, 1);
		}
		else if(r < 0.4)
		{
			logic.Distribute(_value, 2);
		}
		else if(r < 0.75)
		{
			logic.Distribute(_value, 3);
		}
		else
		{
			logic.Distribute(_value, 4);
		}
	}
}
