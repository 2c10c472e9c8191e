/*
 * Lets the game ask the host to remove the splash screen.
 */
package com.synoza.system;

public interface IPreloader {
	public void RemoveSplashScreen();
}
