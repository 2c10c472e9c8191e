/*
 * Checks the daily bonus by seeding the "bonus-time" preference before a Session starts, then
 * reading the lobby's bonus panel by reflection. A time a full day old leaves the get button
 * showing, and tapping it adds 500 to the starting 1000 and stores the tap time. A time one hour
 * old starts the countdown, and asking for the bonus anyway only shows the wait.
 */
package com.synoza.gold_slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.synoza.host.Session;
import com.synoza.items.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lobby's daily bonus, once a day, kept as "bonus-time" in seconds. */
@RunWith(RobolectricTestRunner.class)
public class DailyBonusTest {
	private static final long DAY = 86400;

	private static SharedPreferences Prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("gold_slots", Context.MODE_PRIVATE);
	}

	private static long Now() {
		// Seconds since the epoch, the unit "bonus-time" is kept in.
		return System.currentTimeMillis() / 1000;
	}

	private static boolean Counting() {
		Object panel = Session.Field(Session.Field(Cuc.GetLobby(), "graphics"), "bonusPanel");
		boolean timer = ((Item) Session.Field(panel, "bonusTimer")).visible;
		// The timer and the get button must never show together, so every call checks that they
		// are opposite.
		assertEquals(timer, !((Item) Session.Field(panel, "getButton")).visible);
		return timer;
	}

	@Test
	public void aDueBonusAdds500KeepsTheTimeAndStartsTheCountdown() {
		// commit writes synchronously, so the Session built next reads the seeded time.
		Prefs().edit().putLong("bonus-time", Now() - DAY).commit();
		Session s = new Session();
		assertFalse(Counting());
		long before = Now();
		s.Tap(190, 21);
		assertEquals("You have got 500 credits of daily bonus! / [OK]", s.DialogText());
		assertEquals(1500, Cuc.GetData().money.Get());
		long taken = Prefs().getLong("bonus-time", 0);
		// The stored time must fall between just before the tap and just after it, so it is the
		// tap time and not the seeded one.
		assertTrue(taken >= before && taken <= Now());
		assertTrue(Counting());
	}

	@Test
	public void aBonusNotDueSaysHowLongToWaitAndAddsNothing() {
		long taken = Now() - 3600;
		Prefs().edit().putLong("bonus-time", taken).commit();
		Session s = new Session();
		// The lobby counts down instead of offering the bonus.
		assertTrue(Counting());
		Cuc.DailyBonus().Get();
		// A day less the hour already waited is 23:00:00. A second may pass between seeding and
		// the check, which is why 22:59:59 is also accepted.
		assertTrue(s.DialogText(), s.DialogText().matches("The next daily bonus comes in (23:00:00|22:59:59)\\. / \\[OK\\]"));
		assertEquals(1000, Cuc.GetData().money.Get());
		assertEquals(taken, Prefs().getLong("bonus-time", 0));
	}
}
