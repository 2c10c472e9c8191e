package com.synoza.gold_slots.games;

/**
 * What the slot screen's buttons do.
 */
public interface ISlotButtons
{
	void StartRotation();
	void PrevLine();
	void NextLine();
	void PrevBet();
	void NextBet();
	void ToggleAutoMode(boolean flag);
	void StartDoubleGame();
	void OnBackButton();
	void PaytableButton();
}
