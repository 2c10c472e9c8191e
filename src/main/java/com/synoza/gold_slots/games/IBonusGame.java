package com.synoza.gold_slots.games;

/**
 * A bonus game that Game shows when a bonus line comes up.
 */
public interface IBonusGame
{
	/** Shows the bonus game as the current scene. */
	void AddToScreens();

	/** Starts a new round; the prizes are multiples of bet. */
	void Start(int bet);
}
