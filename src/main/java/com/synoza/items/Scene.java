package com.synoza.items;

public class Scene extends ItemsContainer
{
	/**
	 * Returns true when the scene may be left; Screens then shows the previous one.
	 */
	public boolean Back()
	{
		return true;
	}
}
