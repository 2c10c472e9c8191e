/*
 * Implements IPreferences over one SharedPreferences instance. Getters read from it directly, and
 * each put goes through a single shared editor and commits at once.
 */
package com.synoza.system;

import android.content.SharedPreferences;

public class AndroidPreferences implements IPreferences {
	
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	
	public AndroidPreferences(SharedPreferences prefs){
		this.prefs = prefs;
		editor = prefs.edit();
	}

	@Override
	public void PutLong(String tag, long value) {
		editor.putLong(tag, value);
		// commit writes synchronously, so the value is stored before PutLong returns.
		editor.commit();
	}

	@Override
	public long GetLong(String tag, long defaultValue) {
		return prefs.getLong(tag, defaultValue);
	}

	@Override
	public void PutString(String tag, String value) {
		editor.putString(tag, value);
		editor.commit();
	}

	@Override
	public String GetString(String tag, String defaultValue) {
		return prefs.getString(tag, defaultValue);
	}

}
