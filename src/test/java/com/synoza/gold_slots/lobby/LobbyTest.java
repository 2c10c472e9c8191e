package com.synoza.gold_slots.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.games.glamour.Glamour;
import com.synoza.host.Session;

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

	@Test
	public void playOpensTheChosenGame() {
		Session s = new Session();
		assertTrue(s.OpenGame(1) instanceof Glamour);
	}
}
