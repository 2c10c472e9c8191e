package com.synoza.items;

public class InitialScreen extends ItemsContainer
{
	/**
	 * Called when the application comes back to the foreground.
	 */
	public void Resume()
	{
	}
}
