/*
 * Checks Exp's level thresholds and progress, using preferences that record PutLong calls and
 * return defaults. Set picks an experience total, and then the level and progress getters are
 * read.
 */
package com.synoza.gold_slots.data;

import static org.junit.Assert.assertEquals;

import com.synoza.gold_slots.Cuc;
import com.synoza.system.IPreferences;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class ExpTest {
	private final Map<String, Long> saved = new HashMap<String, Long>();
	private final Exp exp = new Exp();

	@Before
	public void prefs() {
		Cuc.SetPrefs(new IPreferences() {
			public void PutLong(String tag, long value) { saved.put(tag, value); }
			// Every read returns its default, so Exp starts from its own initial value, whatever
			// was saved.
			public long GetLong(String tag, long value) { return value; }
			public void PutString(String tag, String value) {}
			public String GetString(String tag, String value) { return value; }
		});
	}

	private int LevelAt(long value) {
		exp.Set(value);
		return exp.GetLevel();
	}

	@Test
	public void levelsChangeExactlyAtTheThresholds() {
		assertEquals(1, LevelAt(0));
		assertEquals(1, LevelAt(249));
		assertEquals(2, LevelAt(250));
		assertEquals(2, LevelAt(999));
		assertEquals(3, LevelAt(1000));
		assertEquals(8, LevelAt(28000));
		assertEquals(71, LevelAt(74252500L));
		assertEquals(154, LevelAt(17528675000L));
		// Experience is kept as it changes, and never drops below 0.
		exp.Add(-20000000000L);
		assertEquals(0, exp.Get());
		assertEquals(Long.valueOf(0), saved.get("exp-value"));
	}

	@Test
	public void progressIsTheShareOfTheCurrentLevelDone() {
		exp.Set(100);
		// Level 1 spans 0 to 250, so at 100 there are 150 to go.
		assertEquals(150, exp.GetNextExp());
		assertEquals(250, exp.GetDiffLevelExp());
		// 100 of the 250 in level 1 gives a progress of 0.4.
		assertEquals(0.4f, exp.ExpProgress(), 1e-6);
		exp.Set(250);
		assertEquals(0f, exp.ExpProgress(), 1e-6);
		exp.Add(374);
		// 250 + 374 = 624, which is 374 into level 2. Level 2 spans 250 to 1000, a width of 750.
		assertEquals(374 / 750f, exp.ExpProgress(), 1e-6);
	}
}
