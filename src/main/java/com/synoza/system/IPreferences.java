/*
 * Key-value storage by tag for long and string values, with each getter taking a fallback default.
 */
package com.synoza.system;

public interface IPreferences {
	public void PutLong(String tag, long value);
	public long GetLong(String tag, long defaultValue);
	public void PutString(String tag, String value);
	public String GetString(String tag, String defaultValue);
}
