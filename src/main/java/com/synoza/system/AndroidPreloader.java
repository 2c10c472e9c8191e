/*
 * Implements IPreloader by removing the splash screen held by the given activity on request.
 */
package com.synoza.system;

import com.synoza.gold_slots.GoldSlotsActivity;

public class AndroidPreloader implements IPreloader {
	
	private GoldSlotsActivity activity;
	
	public AndroidPreloader(GoldSlotsActivity activity){
		this.activity = activity;
	}

	@Override
	public void RemoveSplashScreen() {
		activity.splashScreen.Remove();
	}

}
