package com.synoza.gold_slots.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.lobby.Lobby;
import com.synoza.host.Session;
import com.synoza.resource.Apps;

import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllGamesTest {
	@Test
	public void everyGameOpensSpinsAndPaysByItsTable() {
		Session s = new Session();
		// Experience this high opens every game below; LobbyTest shows that a game above the
		// player's level does not open.
		Cuc.GetData().exp.Set(4000000);
		s.CloseBanner();
		for (int i = 1; i <= 17; i++) {
			String id = Apps.GetApp(i).Id();
			// From the second game on, one tap on the next arrow is enough, because the lobby
			// comes back with the last game still chosen.
			if (i > 1) {
				s.Tap(350, 64);
				s.Run(300);
			}
			s.Tap(180, 89);
			s.Run(500);
			Game game = (Game) s.Scene();
			assertEquals(id, game.GetAppId());

			// 8 w 8 8 1 on line 1: four 8s, the wild standing in for one.
			Object table = Session.Field(game, "linePatterns");
			@SuppressWarnings("unchecked")
			Hashtable<Integer, Integer>[] prizes = (Hashtable<Integer, Integer>[]) Session.Field(table, "prizes");
			int eight = new String((char[]) Session.Field(table, "alphabet")).indexOf('8');
			long prize = prizes[eight].get(4) * (Integer) Session.Field(table, "wildMul");
			Session.SetReels(game, "8", "w", "8", "8", "1");
			long credits = Cuc.GetData().money.Get();
			s.Spin();
			assertEquals(id, prize, Session.Field(game, "totalPrize"));

			// Closes any window the spin opened, such as a level window, before the back tap.
			while (s.Window() != null)
				s.device.Back();
			s.Tap(13, 19);
			assertTrue(id, s.Scene() instanceof Lobby);
			// The stake is 1 at the starting 1 line and bet 1. The prize reaches the credits only
			// on leaving the slot, as SlotsTest shows.
			assertEquals(id, credits - 1 + prize, Cuc.GetData().money.Get());
			while (s.Window() != null)
				s.device.Back();
			assertNull(s.DialogText(), s.Dialog());
		}
	}
}
