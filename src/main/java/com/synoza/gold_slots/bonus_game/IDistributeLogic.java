package com.synoza.gold_slots.bonus_game;

/**
 * Splits a bonus value into the prizes of a BonusGameLogic.
 */
public interface IDistributeLogic
{
	void SetLogic(BonusGameLogic logic);

	void Distribute(int value);
}
