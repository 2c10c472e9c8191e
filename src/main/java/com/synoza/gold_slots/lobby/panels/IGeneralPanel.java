package com.synoza.gold_slots.lobby.panels;

/**
 * The fields and buttons of the slot screen's panels that a game updates.
 */
public interface IGeneralPanel
{
	void SetBetValue(int bet);
	void SetTotalBetValue(int bet);
	void SetTotalPrizeValue(long prize);
	void SetFreeSpinsValue(int freeSpins);
	void SetLinesValue(int lines);
	void EnableButtons(boolean state);
	void SetAutoOn(boolean enabled);
	void ToggleAutoButton(boolean state);
	void ShowDoubleButton(boolean state);
}
