/*
 * Checks the lobby that a fresh Session starts in. It is the current scene, at 1000 credits and
 * level 1. Its arrows step the chosen game through 1..17 and are disabled at either end. A game
 * above the player's level shows a dialog instead of opening, free spins left in a game show on
 * its icon, and the sound switch carries into a new Session through the preferences.
 */
package com.synoza.gold_slots.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.pearl.Pearl;
import com.synoza.host.Session;
import com.synoza.items.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LobbyTest {
	@Test
	public void theGameStartsInTheLobby() {
		Session s = new Session();
		s.Run(100);
		assertTrue(s.Scene() instanceof Lobby);
		assertEquals(s.Scene(), Cuc.GetLobby());
		assertEquals(1000, Cuc.GetData().money.Get());
		assertEquals(1, Cuc.GetData().exp.GetLevel());
		// The splash views are gone: only the libGDX view is left in the layout.
		assertEquals(1, ((android.view.ViewGroup) s.device.View().getParent()).getChildCount());
	}

	/**
	 * The game now chosen in the list, counted from 1.
	 */
	private static int Chosen(Session s) {
		return ((GameIconsList) Session.Field(s.Scene(), "gamesList")).GetCurrentGame();
	}

	private static boolean ArrowEnabled(Session s, String arrow) {
		return (Boolean) Session.Field(Session.Field(Session.Field(s.Scene(), "graphics"), arrow), "enabled");
	}

	/**
	 * x 20 is the previous arrow and 350 the next; 300 ms lets each step's move end.
	 */
	private static void Arrow(Session s, float x, int times) {
		for (int i = 0; i < times; i++) {
			s.Tap(x, 64);
			s.Run(300);
		}
	}

	@Test
	public void theArrowsBrowseTheGamesAndALockedGameDoesNotOpen() {
		Session s = new Session();
		s.CloseBanner();
		// At game 1 the previous arrow is disabled, and tapping it leaves the choice at 1.
		assertFalse(ArrowEnabled(s, "prevButton"));
		Arrow(s, 20, 1);
		assertEquals(1, Chosen(s));

		Arrow(s, 350, 1);
		assertEquals(2, Chosen(s));
		assertTrue(ArrowEnabled(s, "prevButton"));
		// Game 2 needs level 2 and the player is at 1, so it answers with a dialog.
		s.Tap(180, 89);
		s.Run(500);
		assertEquals("This game opens at level 2. / [OK]", s.DialogText());
		s.Press("OK");
		assertTrue(s.Scene() instanceof Lobby);

		// 15 more steps reach game 17; after that the next arrow is disabled and changes nothing.
		Arrow(s, 350, 15);
		assertEquals(17, Chosen(s));
		assertFalse(ArrowEnabled(s, "nextButton"));
		Arrow(s, 350, 1);
		assertEquals(17, Chosen(s));
		Arrow(s, 20, 1);
		assertEquals(16, Chosen(s));
	}

	@Test
	public void aGameOpensFromItsOwnLevelOn() {
		Session s = new Session();
		// 250 experience is level 2, as SlotsTest shows, so game 3 still needs level 4 while game
		// 2 opens.
		Cuc.GetData().exp.Set(250);
		Arrow(s, 350, 2);
		s.Tap(180, 89);
		s.Run(500);
		assertEquals("This game opens at level 4. / [OK]", s.DialogText());
		s.Press("OK");
		Arrow(s, 20, 1);
		s.Tap(180, 89);
		s.Run(500);
		assertTrue(s.Scene() instanceof Pearl);
	}

	@Test
	public void aGameLeftInFreeSpinsShowsThemOnItsIcon() {
		Session s = new Session();
		// Entry 1 of the icon list belongs to game 1; its free-spins label is hidden while no free
		// spins are left.
		Item label = (Item) Session.Field(((Object[]) Session.Field(Session.Field(s.Scene(), "gamesList"), "list"))[1], "freeSpins");
		assertFalse(label.visible);
		Game game = s.OpenGame(1);
		Session.SetReels(game, "s", "s", "s", "1", "2");
		s.Spin();
		// The slot's back button, at the left of its bottom panel.
		s.Tap(13, 19);
		assertTrue(s.Scene() instanceof Lobby);
		assertTrue(label.visible);
		assertEquals("15", Session.Field(Session.Field(label, "value"), "value"));
	}

	@Test
	public void theSoundSwitchIsKeptInThePreferences() {
		Session s = new Session();
		// 296, 19 is the sound switch; switching sound off stores 0 under sound-on.
		s.Tap(296, 19);
		assertEquals(0, Cuc.Prefs().GetLong("sound-on", 1));
		assertFalse(Cuc.Resources().IsSoundOn());

		// A second Session reads the stored 0 and starts with the sound off.
		Session again = new Session();
		again.Run(100);
		assertFalse(Cuc.Resources().IsSoundOn());
		// The switch shows off: one tap turns the sound on.
		again.Tap(296, 19);
		assertEquals(1, Cuc.Prefs().GetLong("sound-on", 0));
		assertTrue(Cuc.Resources().IsSoundOn());
	}
}
