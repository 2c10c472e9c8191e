package com.synoza.gold_slots.double_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.games.Game;
import com.synoza.host.Session;
import com.synoza.items.Item;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DoubleGameSceneTest {
	private final Session s = new Session();
	private Game glamour;

	/** Wins 3 with three 1s on line 1, then taps the double button. */
	private DoubleGameScene Double() {
		glamour = s.OpenGame(1);
		Session.SetReels(glamour, "1".repeat(24), "1".repeat(24), "1".repeat(24), "2".repeat(24), "3".repeat(24));
		s.Tap(266, 19);
		// Long enough for the reels to stop and the win to be counted before the double button is
		// tapped.
		s.Run(4000);
		s.Tap(328, 19);
		s.Run(100);
		return (DoubleGameScene) s.Scene();
	}

	/** Gives the player a card that beats (1), ties (0) or loses to (-1) the dealer's, picks card 2 and turns them. */
	private void Pick(DoubleGameScene scene, int outcome) throws Exception {
		int dealer = ((Card[]) Session.Field(scene, "cards"))[0].card;
		Field deck = Stack.class.getDeclaredField("cards");
		deck.setAccessible(true);
		((int[]) deck.get(null))[1] = outcome == 0 ? (dealer + 13) % 52 : dealer + outcome;
		s.Tap(186, 118);
		s.Run(400);
	}

	private boolean Shows(DoubleGameScene scene, String label) {
		return ((Item) Session.Field(Session.Field(scene, "pickLabel"), label)).visible;
	}

	@Test
	public void aWinDoublesThePrizeWhichLeavingPays() throws Exception {
		DoubleGameScene scene = Double();
		// The prize carried in is the spin's win of 3.
		assertEquals(3L, Session.Field(scene, "prize"));
		Pick(scene, 1);
		assertEquals(6L, Session.Field(scene, "prize"));
		assertTrue(Shows(scene, "win"));
		s.Run(2000);
		// After the result is shown, the scene moves on to step 2.
		assertEquals(2, Session.Field(scene, "riskStep"));
		s.device.Back();
		assertSame(glamour, s.Scene());
		// 1000 at the start, minus a bet of 1, plus the doubled 6, gives 1005.
		assertEquals(1000 - 1 + 6, Cuc.GetData().money.Get());
	}

	@Test
	public void aTieKeepsThePrizeForTheNextStepAndALossEndsWithNothing() throws Exception {
		DoubleGameScene scene = Double();
		Pick(scene, 0);
		assertEquals(3L, Session.Field(scene, "prize"));
		assertTrue(Shows(scene, "tie"));
		s.Run(2000);
		assertEquals(2, Session.Field(scene, "riskStep"));
		Pick(scene, -1);
		assertEquals(0L, Session.Field(scene, "prize"));
		assertTrue(Shows(scene, "loss"));
		s.Run(2000);
		assertSame(glamour, s.Scene());
		// The lost prize leaves only the spent bet, 1000 − 1 = 999, and the game's total prize is
		// cleared.
		assertEquals(999, Cuc.GetData().money.Get());
		assertEquals(0L, Session.Field(glamour, "totalPrize"));
	}
}
