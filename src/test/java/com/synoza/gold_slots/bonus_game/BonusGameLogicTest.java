/*
 * Checks BonusGameLogic with four picks over DistributeLogic_4, wrapped in Noted so the test sees
 * the value passed to Distribute or forces its own. Over 300 rounds, the non-zero prizes must come
 * first and sum to that value. For values above 4, every part count from one to four must appear.
 */
package com.synoza.gold_slots.bonus_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class BonusGameLogicTest {
	/** DistributeLogic_4 as the games use it, with the value it is given noted or replaced. */
	private static class Noted implements IDistributeLogic {
		final DistributeLogic_4 logic = new DistributeLogic_4();
		/**
		 * A replace of -1 keeps the given value, and 0 or more overrides it.
		 */
		int value, replace = -1;

		public void SetLogic(BonusGameLogic l) {
			logic.SetLogic(l);
		}

		public void Distribute(int v) {
			value = replace >= 0 ? replace : v;
			logic.Distribute(value);
		}
	}

	@Test
	public void theValueIsSplitIntoOneToFourPartsOfAtLeastOneThatSumToIt() {
		Noted noted = new Noted();
		BonusGameLogic bonus = new BonusGameLogic(4, noted);
		Set<Integer> partCounts = new TreeSet<Integer>();
		for (int round = 0; round < 300; round++) {
			bonus.Reset();
			int sum = 0, parts = 0;
			for (int pick = 0; pick < 4; pick++) {
				int prize = bonus.GetNextPrize();
				// The parts come first; the picks after them lose.
				assertTrue(prize >= 0 && (prize == 0 || parts == pick));
				sum += prize;
				parts += prize > 0 ? 1 : 0;
			}
			// A fifth pick after the four pays 0.
			assertEquals(0, bonus.GetNextPrize());
			assertEquals(noted.value, sum);
			// The value passed to Distribute is expected to lie in 0 to 499.
			assertTrue(noted.value >= 0 && noted.value < 500);
			// A value of 4 or less cannot always make four parts of at least 1, so only larger
			// values count toward the part-count set.
			if (noted.value > 4)
				partCounts.add(parts);
		}
		assertEquals(Set.of(1, 2, 3, 4), partCounts);
	}

	@Test
	public void aValueNoLargerThanThePartsGoesWholeToTheFirstPick() {
		Noted noted = new Noted();
		// With 0 forced, the first pick pays nothing. With 1 forced, the first pick takes all of
		// it and the next pays 0.
		noted.replace = 0;
		BonusGameLogic bonus = new BonusGameLogic(4, noted);
		assertEquals(0, bonus.GetNextPrize());
		noted.replace = 1;
		bonus.Reset();
		assertEquals(1, bonus.GetNextPrize());
		assertEquals(0, bonus.GetNextPrize());
	}
}
