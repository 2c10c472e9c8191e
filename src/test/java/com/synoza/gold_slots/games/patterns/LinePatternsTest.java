package com.synoza.gold_slots.games.patterns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.synoza.gold_slots.games.dinopark.DinoparkLinePatterns;
import com.synoza.gold_slots.games.glamour.GlamourLinePatterns;

import org.junit.Test;

/** Line scoring with the alphabet and non-wild symbols that the games pass. */
public class LinePatternsTest {
	private static final char[] ALPHABET = { '1', '2', '3', '4', '5', '6', '7', '8', 'w', 's' };
	private static final char[] NON_WILD = { 'b', 's' };

	private final LinePatterns glamour = new GlamourLinePatterns(ALPHABET, 'w', NON_WILD, 'b', 's');
	private final LinePatterns dinopark = new DinoparkLinePatterns(ALPHABET, 'w', NON_WILD, 'b', 's');

	/** The rows top, middle, bottom as grid[reel][row], row 2 the top; line 1 (index 0) is the middle. */
	static char[][] Grid(String top, String middle, String bottom) {
		char[][] grid = new char[5][3];
		for (int reel = 0; reel < 5; reel++) {
			grid[reel][2] = top.charAt(reel);
			grid[reel][1] = middle.charAt(reel);
			grid[reel][0] = bottom.charAt(reel);
		}
		return grid;
	}

	private static int Middle(LinePatterns patterns, String middle) {
		patterns.SetSymbols(Grid("-----", middle, "-----"));
		return patterns.CheckLine(0);
	}

	@Test
	public void wildsTakeTheFirstOtherSymbolOfTheLineAndThePayIsTheBetterOfRunAndWilds() {
		assertEquals(3, Middle(glamour, "1w123"));
		assertEquals(3, glamour.GetPrizeCombination());
		assertEquals(60, Middle(glamour, "w1w1w"));
		// Two wilds pay nothing here, the run of four 1s pays 10.
		assertEquals(10, Middle(glamour, "ww113"));
		// Three wilds pay 200, more than four 2s (20).
		assertEquals(200, Middle(glamour, "www23"));
		assertEquals(10000, Middle(glamour, "wwwww"));
		// The run starts on reel 1: a mismatch there ends it.
		assertEquals(0, Middle(glamour, "21111"));
	}

	@Test
	public void theWildMultiplierCountsOnlyWhenAWildIsInThePayingRun() {
		assertEquals(6, Middle(dinopark, "1w123"));
		assertEquals(3, Middle(dinopark, "11123"));
		// The wild on reel 5 lies past the run of three.
		assertEquals(3, Middle(dinopark, "1112w"));
	}

	@Test
	public void scatterLedLinesPayOnlyLeadingWildsAndNonWildSymbolsAreNotSubstituted() {
		assertEquals(0, Middle(glamour, "sss12"));
		assertTrue(glamour.IsLastSymScatter());
		// Wilds before the scatter keep their own prize.
		assertEquals(200, Middle(glamour, "wwws1"));
		assertTrue(glamour.IsLastSymScatter());
		assertEquals(3, Middle(glamour, "111s2"));
		assertFalse(glamour.IsLastSymScatter());
		// The wild stays a wild before bonus symbols: a run of one, no bonus.
		assertEquals(0, Middle(glamour, "wbbb1"));
		assertEquals(1, glamour.GetPrizeCombination());
		assertFalse(glamour.CheckBonus(0, null));
	}

	@Test
	public void aBonusNeedsThreeOrMoreBonusSymbolsFromTheFirstReelOnTheLine() {
		glamour.SetSymbols(Grid("bbbbb", "bbb12", "1bbb2"));
		assertTrue(glamour.CheckBonus(0, null));
		assertEquals(3, glamour.GetBonusCombination());
		assertTrue(glamour.CheckBonus(1, null));
		assertEquals(5, glamour.GetBonusCombination());
		assertFalse(glamour.CheckBonus(2, null));
		assertEquals(0, glamour.GetBonusCombination());
		// Line 4 reads rows middle, top, top, top, middle: b, b, b, b, 2.
		assertTrue(glamour.CheckBonus(3, null));
		assertEquals(4, glamour.GetBonusCombination());
		glamour.SetSymbols(Grid("-----", "bbwbb", "-----"));
		assertFalse(glamour.CheckBonus(0, null));
	}
}
