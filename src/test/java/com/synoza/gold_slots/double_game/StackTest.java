/*
 * Checks the double game's card stack. Compare orders two cards by rank alone and returns -1, 0 or
 * 1. Over many shuffles, each deal gives all 52 cards once and then -1. The dealer's first card
 * never has rank 0 or 12 (card % 13), the player's card is the next one drawn, and the player
 * wins, ties and loses at set rates.
 */
package com.synoza.gold_slots.double_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class StackTest {
	@Test
	public void cardsCompareByRankAlone() {
		assertEquals(0, Stack.Compare(Stack.CLUBS_3, Stack.HEARTS_3));
		assertEquals(-1, Stack.Compare(Stack.SPADES_10, Stack.CLUBS_J));
		assertEquals(1, Stack.Compare(Stack.DIAMONDS_A, Stack.SPADES_K));
		assertEquals(-1, Stack.Compare(Stack.SPADES_2, Stack.CLUBS_A));
	}

	@Test
	public void aShuffleDealsEachCardOnceWithTheDealerBetweenTwoAndAceAndTheOddsOfThePlayersCard() {
		// With 3000 rounds, a 50% rate has a standard deviation of sqrt(0.25 / 3000), about 0.009,
		// well inside the 0.04 tolerance below.
		int rounds = 3000;
		int[] outcomes = new int[3];
		for (int round = 0; round < rounds; round++) {
			Stack.RandomizeCards();
			Set<Integer> dealt = new HashSet<Integer>();
			for (int i = 0; i < 52; i++)
				dealt.add(Stack.GetNextRandomCard());
			assertEquals(52, dealt.size());
			assertTrue(dealt.contains(0) && dealt.contains(51));
			// Past the 52nd card the stack is empty and answers -1 rather than another card.
			assertEquals(-1, Stack.GetNextRandomCard());

			Stack.RandomizeCards();
			int dealer = Stack.GetNextRandomCard();
			assertNotEquals(0, dealer % 13);
			assertNotEquals(12, dealer % 13);
			// The player's card is the next one drawn.
			assertEquals(Stack.GetPlayerCard(), Stack.GetNextRandomCard());
			// Compare(dealer, player) is -1, 0 or 1. Adding 1 makes index 0 count rounds where the
			// player's card is higher, 1 ties and 2 lower.
			outcomes[Stack.Compare(dealer, Stack.GetPlayerCard()) + 1]++;
		}
		// Player higher (a win) 40%, a tie 10%, player lower (a loss) 50%.
		assertEquals(0.40, outcomes[0] / (double) rounds, 0.04);
		assertEquals(0.10, outcomes[1] / (double) rounds, 0.04);
		assertEquals(0.50, outcomes[2] / (double) rounds, 0.04);
	}
}
