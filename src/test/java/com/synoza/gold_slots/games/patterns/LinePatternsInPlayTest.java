/*
 * Puts grids straight into Glamour's pattern table and checks CheckScatters against the game's own
 * Lines. One scatter pays 0 and marks no line to show, two pay 2 and mark one, and five pay 20 and
 * still mark one.
 */
package com.synoza.gold_slots.games.patterns;

import static org.junit.Assert.assertEquals;

import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.Lines;
import com.synoza.host.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scatter pays as Glamour's spins count them, with the game's own lines. */
@RunWith(RobolectricTestRunner.class)
public class LinePatternsInPlayTest {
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
		// Scatters count wherever they lie; here they sit on reels 1 and 5 of the bottom row.
		patterns.SetSymbols(LinePatternsTest.Grid("-----", "-----", "s---s"));
		assertEquals(2, patterns.CheckScatters(lines));
		assertEquals(1, lines.GetLinesForShowNum());
		// Five scatters spread over all three rows pay 20.
		patterns.SetSymbols(LinePatternsTest.Grid("s----", "-s-s-", "----s"));
		assertEquals(20, patterns.CheckScatters(lines));
		// Three or more show the scatters alone.
		assertEquals(1, lines.GetLinesForShowNum());
	}
}
