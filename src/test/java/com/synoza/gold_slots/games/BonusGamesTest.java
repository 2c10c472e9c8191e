/*
 * Plays each bonus game through the real slot. Bonus opens a game by its lobby index, spins the
 * bonus in at bet 2, and can overwrite its logic's prize list so that each pick's outcome is
 * fixed. Taps then play the picks. Most tests check that the scene returns to the slot and that
 * the credits equal 998 (1000 less the stake of 2) plus 2 times the prizes won before the first 0.
 * Other tests cover leaving during the closing pause and a bonus hit during free spins.
 */
package com.synoza.gold_slots.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.bonus_game.BonusGame_1;
import com.synoza.gold_slots.bonus_game.BonusGame_2;
import com.synoza.gold_slots.bonus_game.wof.WOF_Prize;
import com.synoza.gold_slots.bonus_game.wof.WheelOfFortune;
import com.synoza.gold_slots.games.cards.bonus_game.CardsBonusGame;
import com.synoza.gold_slots.games.music.bonus_game.MusicBonusGame;
import com.synoza.host.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Bonus games start from three 'b' from reel 1 on line 1 and pay bet x prize into the credits.
 * Their draws are made known through their own state.
 */
@RunWith(RobolectricTestRunner.class)
public class BonusGamesTest {
	/**
	 * Each test builds a fresh session, so the credits start at 1000.
	 */
	private final Session s = new Session();
	private Game game;

	private long Credits() {
		return Cuc.GetData().money.Get();
	}

	/** Opens the game at lobby index, bet 2, and spins three 'b' into its bonus game. */
	private Object Bonus(int index, int... prizes) {
		// This much experience opens every game, including those at lobby index 8, 14 and 15.
		Cuc.GetData().exp.Set(4000000);
		// Game 1 opens within 500 ms, before the banner comes at 3 s. Later games need arrow taps,
		// so the banner is waited for and closed first.
		if (index > 1)
			s.CloseBanner();
		game = s.OpenGame(index);
		// One tap on bet plus raises the bet from 1 to 2 at 1 line, so the stake and the prize
		// multiplier are both 2.
		s.Tap(159, 19);
		Session.SetReels(game, "b", "b", "b", "1", "2");
		s.Spin();
		// 2.5 s lets the slot hand over to its bonus scene.
		s.Run(2500);
		Object bonus = s.Scene();
		// With no prizes given, as in the wheel test, the bonus keeps its own draws.
		if (prizes.length > 0)
			Session.SetField(Session.Field(bonus, "logic"), "prizes", prizes);
		return bonus;
	}

	private void Tap(float x, float y, long ms) {
		s.Tap(x, y);
		s.Run(ms);
	}

	@Test
	public void glamoursPicksPayUntilALoss() {
		// With prizes 3, 2, 0 the third pick loses, so the game pays 2 * (3 + 2) = 10 on top of
		// 998.
		assertTrue(Bonus(1, 3, 2, 0, 0) instanceof BonusGame_1);
		Tap(76, 120, 0);
		Tap(181, 120, 0);
		// The 1600 ms run covers the closing pause before the slot comes back.
		Tap(288, 120, 1600);
		assertSame(game, s.Scene());
		assertEquals(998 + 2 * (3 + 2), Credits());
	}

	@Test
	public void aBonusLeftDuringItsClosingPauseDoesNotEndTheNextOne() {
		// With all prizes 0, the first pick loses and starts the closing pause; the exit tap then
		// leaves during it.
		Object bonus = Bonus(1, 0, 0, 0, 0);
		Tap(76, 120, 0);
		// The exit button, beside the info strip at the bottom.
		Tap(280, 15, 100);
		assertSame(game, s.Scene());
		// Closes the share window that a bonus opens.
		Tap(303, 189, 0);
		// The reels still hold three 'b', so this spin opens a second bonus. It must stay up past
		// the time the first one's pause would have ended.
		s.Spin();
		s.Run(2500);
		assertSame(bonus, s.Scene());
		s.Run(3000);
		assertSame(bonus, s.Scene());
	}

	@Test
	public void aBonusInFreeSpinsSavesTheCountThatItShows() {
		// Opened directly rather than through Bonus, so the bet stays 1.
		game = s.OpenGame(1);
		Session.SetReels(game, "s", "s", "s", "1", "2");
		s.Spin();
		// These reels are set after the scatter spin, so the free spins that follow land on three
		// 'b'.
		Session.SetReels(game, "b", "b", "b", "1", "2");
		// Waits up to 10 s, in 100 ms steps, for a free spin to open the bonus scene.
		for (int t = 0; t < 10000 && s.Scene() == game; t += 100)
			s.Run(100);
		Session.SetField(Session.Field(s.Scene(), "logic"), "prizes", new int[] { 0, 0, 0, 0 });
		Tap(76, 120, 1600);
		assertSame(game, s.Scene());
		// The count the game shows and the one saved under free-spins-glamour must agree.
		assertEquals(13, Session.Field(game, "freeSpins"));
		assertEquals(13, Cuc.Prefs().GetLong("free-spins-glamour", 0));
	}

	@Test
	public void anOpenItemTakesNoSecondPrizeAndOpeningAllEndsTheGame() {
		Object bonus = Bonus(1, 3, 2, 1, 0);
		Tap(76, 120, 0);
		// A second tap on the item already open adds nothing, so the prize stays 2 * 3.
		Tap(76, 120, 0);
		assertEquals(2L * 3, Session.Field(bonus, "prize"));
		Tap(181, 120, 0);
		Tap(288, 120, 1600);
		assertSame(game, s.Scene());
		// The three picks pay 3, 2 and 1 and none loses; opening all items ends the game at 998 +
		// 2 * 6 = 1010.
		assertEquals(998 + 2 * (3 + 2 + 1), Credits());
	}

	@Test
	public void greecesRoundsPayOnePickEachUntilALoss() {
		// Game 14 plays in rounds: within a round only the first pick counts.
		Object bonus = Bonus(14, 4, 3, 0, 0);
		assertTrue(bonus instanceof BonusGame_2);
		Tap(76, 60, 0);
		Tap(181, 60, 2600);
		// The second tap in round one is ignored, so only 2 * 4 = 8 is paid.
		assertEquals("one pick a round", 8L, Session.Field(bonus, "prize"));
		Tap(181, 60, 2600);
		// Round two pays 3, then round three draws 0 and ends the game at 2 * (4 + 3).
		Tap(285, 60, 2100);
		assertSame(game, s.Scene());
		assertEquals(998 + 2 * (4 + 3), Credits());
	}

	@Test
	public void theCardsBonusPaysEachWinningCardUntilALoss() {
		// With prizes 2, 0 the second card loses, so only 2 * 2 is paid.
		assertTrue(Bonus(15, 2, 0, 0, 0) instanceof CardsBonusGame);
		Tap(62, 95, 2600);
		Tap(300, 95, 2600);
		assertSame(game, s.Scene());
		assertEquals(998 + 2 * 2, Credits());
	}

	@Test
	public void theWheelPaysEachSpinUntilItStopsOnNothing() {
		Object bonus = Bonus(8);
		assertTrue(bonus instanceof MusicBonusGame);
		((WheelOfFortune) Session.Field(bonus, "wof")).SetScript(new WOF_Prize[] { new WOF_Prize(2, 50, 0), new WOF_Prize(3, 25, 225) });
		Tap(180, 118, 3000);
		Tap(180, 118, 3000);
		Tap(180, 118, 4500);
		assertSame(game, s.Scene());
		assertEquals(998 + 2 * (50 + 25), Credits());
	}
}
