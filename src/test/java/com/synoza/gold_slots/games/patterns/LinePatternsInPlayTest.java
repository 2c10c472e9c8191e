package com.synoza.gold_slots.games.patterns;

import static org.junit.Assert.assertEquals;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.Lines;
import com.synoza.host.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Line and scatter pays as Glamour's spins use them. */
@RunWith(RobolectricTestRunner.class)
public class LinePatternsInPlayTest {
	/** A reel strip of the game's length, 24, repeating period. */
	private static String Strip(String period) {
		return period.repeat(24 / period.length());
	}

	@Test
	public void aSpinPaysItsLineWithTheWildAndTheScattersAnywhere() {
		Session s = new Session();
		Game glamour = s.OpenGame(1);
		// Line 1 reads 1 w 1 1, then s or 2: four 1s pay 10. The last reel shows two scatters, which pay 2.
		Session.SetReels(glamour, Strip("1"), Strip("w"), Strip("1"), Strip("1"), Strip("ss2"));
		s.Tap(266, 19);
		s.Run(4000);
		assertEquals(12L, Session.Field(glamour, "totalPrize"));
		assertEquals(999, Cuc.GetData().money.Get());
	}

	@Test
	public void scattersAreCountedAnywhereAndPayFromTwo() {
		Session s = new Session();
		Game glamour = s.OpenGame(1);
		LinePatterns patterns = (LinePatterns) Session.Field(glamour, "linePatterns");
		Lines lines = (Lines) Session.Field(glamour, "lines");
		lines.ResetLinesForShow();

		patterns.SetSymbols(LinePatternsTest.Grid("s----", "-----", "-----"));
		assertEquals(0, patterns.CheckScatters(lines));
		assertEquals(0, lines.GetLinesForShowNum());
		patterns.SetSymbols(LinePatternsTest.Grid("-----", "-----", "s---s"));
		assertEquals(2, patterns.CheckScatters(lines));
		assertEquals(1, lines.GetLinesForShowNum());
		patterns.SetSymbols(LinePatternsTest.Grid("s----", "-s-s-", "----s"));
		assertEquals(20, patterns.CheckScatters(lines));
		// Three or more show the scatters alone.
		assertEquals(1, lines.GetLinesForShowNum());
	}
}
