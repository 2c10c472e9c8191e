package com.synoza.items;

/**
 * Shown over the scene by Screens. A locked window ignores Back; a blocked one keeps input from the
 * scene below.
 */
public class Window extends ItemsContainer
{
	public boolean locked = false;
	public boolean blocked = true;

	/**
	 * Called when Screens takes the window down. It stays usable, so it can be shown again.
	 */
	public void Close()
	{
	}

	/**
	 * Called each time Screens shows the window.
	 */
	public void UpdateData()
	{
	}
}
