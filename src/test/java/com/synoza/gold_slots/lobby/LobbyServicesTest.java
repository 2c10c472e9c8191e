/*
 * Checks the lobby's timed banner dialog and its Go and Close buttons. It also follows the back
 * key from a game to the lobby and then to the exit question. Go is judged by the view intent the
 * activity starts, read through Robolectric's shadow; exit is judged by whether the activity is
 * finishing.
 */
package com.synoza.gold_slots.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.synoza.gold_slots.games.glamour.Glamour;
import com.synoza.host.Session;
import com.synoza.system.ChartboostBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LobbyServicesTest {
	private final Session s = new Session();

	@Test
	public void threeSecondsAfterStartTheBannerOffersThePublishersGamesAndAnAdIsAsked() {
		// At 2.9 s no dialog is open yet; 0.2 s more passes the 3 s mark.
		s.Run(2900);
		assertEquals("none", s.DialogText());
		// Counted here: earlier tests' lobbies may still ask for ads from their timer threads.
		int ads = ChartboostBanner.REQUESTS.get();
		s.Run(200);
		assertEquals("More games / [Go] / [Close]", s.DialogText());
		assertTrue(ChartboostBanner.REQUESTS.get() > ads);
		// Go closes the dialog and starts a view intent for the store search.
		s.Press("Go");
		assertEquals("none", s.DialogText());
		Intent page = shadowOf(s.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("market://search?q=pub:publisher.example", page.getDataString());
	}

	@Test
	public void closeOnlyClosesTheBanner() {
		s.Run(3100);
		s.Press("Close");
		assertEquals("none", s.DialogText());
		// Close starts no activity.
		assertNull(shadowOf(s.activity).getNextStartedActivity());
	}

	@Test
	public void backLeavesAGameForTheLobbyAndAsksBeforeLeavingTheLobby() {
		assertTrue(s.OpenGame(1) instanceof Glamour);
		s.device.Back();
		assertTrue(s.Scene() instanceof Lobby);
		assertEquals("none", s.DialogText());

		// From the lobby, Back asks before exiting.
		s.device.Back();
		assertEquals("Do you want to exit? / [OK] / [Cancel]", s.DialogText());
		s.Press("Cancel");
		assertEquals("none", s.DialogText());
		// Cancel keeps the activity running; Back asks again, and OK then finishes it.
		assertFalse(s.activity.isFinishing());
		s.device.Back();
		s.Press("OK");
		assertTrue(s.activity.isFinishing());
	}
}
