/*
 * Checks that AndroidPreferences gives back defaults from an empty store, and that a second
 * instance over the same "gold_slots" shared preferences reads the values the first one wrote.
 */
package com.synoza.system;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidPreferencesTest {
	@Test
	public void valuesLastAcrossInstances() {
		SharedPreferences shared = RuntimeEnvironment.getApplication().getSharedPreferences("gold_slots", Context.MODE_PRIVATE);
		AndroidPreferences prefs = new AndroidPreferences(shared);
		// Robolectric gives each test fresh preferences, so the defaults 1000 and "" come back.
		assertEquals(1000, prefs.GetLong("money-value", 1000));
		assertEquals("", prefs.GetString("app-path-glamour", ""));

		prefs.PutLong("money-value", 2500);
		prefs.PutString("app-path-glamour", "/x");

		// A new instance over the same store reads 2500 and "/x" rather than the defaults.
		AndroidPreferences again = new AndroidPreferences(shared);
		assertEquals(2500, again.GetLong("money-value", 1000));
		assertEquals("/x", again.GetString("app-path-glamour", ""));
	}
}
