package com.synoza.gold_slots.games;

/**
 * Ставки
 *
 */
public class Bets {
	/** Возможные ставки */
	private final int[] bets = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 15, 20, 25};
	/** Текущая ставка (индекс в массиве) */
	private int currentBet = 0;
	
	
	/** Выбрать пред */
	public void PrevBet()
	{
		currentBet--;
		// Going below the smallest stake wraps to the largest.
		if(currentBet < 0) currentBet = bets.length-1;
	}
	
	/** Выбрать след */
	public void NextBet()
	{
		currentBet++;
		if(currentBet >= bets.length) currentBet = 0;
	}
	
	/** Задать ставку */
	public void SetBetIdx(int idx)
	{
		// Wraps an index past the end. With 13 stakes, 14 becomes 1.
		currentBet = idx % bets.length;
	}
	
	/** Взять текущую ставку */
	public int GetBetIdx()
	{
		return currentBet;
	}
	
	/** Взять текущую прямую ставку */
	public int Get()
	{
		return bets[currentBet];
	}

}
