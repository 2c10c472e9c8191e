package com.synoza.items.types;

public interface IClickable
{
	/**
	 * Returns true when the press is taken, which ends the search for a target.
	 */
	boolean ProcessDown(float x, float y);

	void ProcessMove(float x, float y);

	void ProcessUp();
}
