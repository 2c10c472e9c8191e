/*
 * Plays Glamour's slot through taps on its bottom panel. It checks the stake, pays, experience,
 * free spins and how they are saved, auto mode, level rewards and the Help pages. F follows a
 * chain of private fields, and Panel reads the text the panel shows. Experience grows by the stake
 * of each spin, and a fresh session starts at 1000 credits.
 */
package com.synoza.gold_slots.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.help.Help;
import com.synoza.gold_slots.lobby.Lobby;
import com.synoza.gold_slots.lobby.windows.FreeSpinsInfoWindow;
import com.synoza.gold_slots.lobby.windows.NewLevelWindow;
import com.synoza.host.Session;
import com.synoza.items.Item;
import com.synoza.items.Pager;

import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Glamour's slot, played through its bottom panel (all y 0..38) and Help button (122,217). */
@RunWith(RobolectricTestRunner.class)
public class SlotsTest {
	/**
	 * The x of each bottom-panel button; Spin, at 266, is tapped directly.
	 */
	private static final float LINES_PLUS = 40, LINES_MINUS = 101, BET_PLUS = 159, BET_MINUS = 220, AUTO = 328, BACK = 13;

	private final Session s = new Session();
	/**
	 * Each test opens game 1 in a new session, at 1 line and bet 1.
	 */
	private Game game = s.OpenGame(1);

	private static Object F(Object o, String... path) {
		for (String name : path)
			o = Session.Field(o, name);
		return o;
	}

	/** What the bottom panel shows: "linesPanel", "betPanel" or "totalBetValue". */
	private String Panel(String item) {
		Object panel = F(game, "generalPanel", "bottomPanel", item);
		// The total bet is itself a text item, while the lines and bet panels hold theirs in a
		// text field; either way the string shown is its value.
		return (String) F(item.startsWith("total") ? panel : F(panel, "text"), "value");
	}

	private long Credits() {
		return Cuc.GetData().money.Get();
	}

	/**
	 * Every bottom-panel tap is made at y 19.
	 */
	private void Tap(float x, int times) {
		for (int i = 0; i < times; i++)
			s.Tap(x, 19);
	}

	@Test
	public void aSpinTakesTheStakePaysByTheTableAndAddsExperience() {
		// One tap each gives 2 lines at bet 2, a stake of 4, which the spin takes and adds to
		// experience.
		Tap(LINES_PLUS, 1);
		Tap(BET_PLUS, 1);
		// Reels 4 and 5 show one scatter each, anywhere in their column.
		Session.SetReels(game, "8", "8", "8", "s12", "s34");
		s.Spin();
		assertEquals(1000 - 4, Credits());
		assertEquals(4, Cuc.GetData().exp.Get());
		// Three 8s pay 100 on each of the 2 lines times the bet of 2; two scatters pay 2 times the
		// total bet of 4.
		assertEquals(400L + 8, F(game, "totalPrize"));
		Tap(BACK, 1);
		assertTrue(s.Scene() instanceof Lobby);
		// The prize reaches the credits on leaving: 996 + 408 = 1404.
		assertEquals(1000 - 4 + 408, Credits());
	}

	@Test
	public void aSpinNeedsTheWholeStake() {
		// 2 credits exactly cover 2 lines at bet 1, so the first spin takes them all.
		Cuc.GetData().money.Set(2);
		Tap(LINES_PLUS, 1);
		Session.SetReels(game, "1", "2", "3", "4", "5");
		s.Spin();
		assertEquals(0, Credits());
		// A second Spin tap at 0 credits turns no reels and asks the player to buy.
		s.Tap(266, 19);
		s.Run(100);
		assertFalse(((Slot) F(game, "slot")).NowRotate());
		assertEquals("Not enough credits. Do you want to buy more? / [OK] / [Cancel]", s.DialogText());
		// Experience counts only the spin that was paid for.
		assertEquals(2, Cuc.GetData().exp.Get());
	}

	@Test
	public void linesAndBetsWrapAndMakeTheTotalBet() {
		// Minus from the start wraps to the top: 20 lines at bet 25, a total of 500.
		Tap(LINES_MINUS, 1);
		Tap(BET_MINUS, 1);
		assertEquals("20", Panel("linesPanel"));
		assertEquals("25", Panel("betPanel"));
		assertEquals("500", Panel("totalBetValue"));
		// Lines plus wraps 20 to 1, and bet plus twice goes 25 to 1 to 2, so the total is 1 * 2 =
		// 2.
		Tap(LINES_PLUS, 1);
		Tap(BET_PLUS, 2);
		assertEquals("1", Panel("linesPanel"));
		assertEquals("2", Panel("betPanel"));
		assertEquals("2", Panel("totalBetValue"));
		// While the reels turn the stake cannot change.
		s.Tap(266, 19);
		// No Run follows the Spin tap, so these taps come while the reels turn and change nothing.
		Tap(LINES_PLUS, 1);
		Tap(BET_PLUS, 1);
		assertEquals("1", Panel("linesPanel"));
		assertEquals("2", Panel("betPanel"));
	}

	@Test
	public void threeScattersGiveFreeSpinsThatPayDoubleUntilTheyEnd() {
		// Three scatters from reel 1 give 15 free spins, and the count is saved at once.
		Session.SetReels(game, "s", "s", "s", "1", "2");
		s.Spin();
		assertEquals(15, F(game, "freeSpins"));
		assertEquals(15, Cuc.Prefs().GetLong("free-spins-glamour", 0));
		Session.SetReels(game, "8", "8", "8", "1", "2");
		s.Run(100000);
		// 15 free spins, each paying 100 doubled at once, and no stake.
		assertEquals(999 + 15 * 200, Credits());
		// 16 is 1 for the paid spin plus 1 for each free spin, although free spins take no
		// credits.
		assertEquals(16, Cuc.GetData().exp.Get());
		assertEquals(0, F(game, "freeSpins"));
		assertEquals(0, Cuc.Prefs().GetLong("free-spins-glamour", -1));
		// The end of the free spins opens their info window.
		assertTrue(s.Window() instanceof FreeSpinsInfoWindow);
	}

	@Test
	public void freeSpinsAreSavedAndGoOnWhenTheGameIsOpenedAgain() {
		// 3 lines at bet 2, so the paid spin costs 6.
		Tap(LINES_PLUS, 2);
		Tap(BET_PLUS, 1);
		Session.SetReels(game, "s", "s", "s", "1", "2");
		s.Spin();
		Session.SetReels(game, "1", "2", "3", "4", "5");
		// 3 s plays one free spin, leaving 14.
		s.Run(3000);
		assertEquals(14, F(game, "freeSpins"));
		Tap(BACK, 1);
		assertEquals(14, Cuc.Prefs().GetLong("free-spins-glamour", 0));
		assertEquals(1, Cuc.Prefs().GetLong("fs-bet-glamour", 0));
		assertEquals(3, Cuc.Prefs().GetLong("fs-lines-glamour", 0));

		// 180, 89 opens the chosen game, which is still Glamour. Free spins go on at once: the
		// reels turn, one more spin is spent, nothing beyond the first 6 is taken, and the saved
		// lines and bet come back.
		s.Tap(180, 89);
		s.Run(200);
		game = (Game) s.Scene();
		assertTrue(((Slot) F(game, "slot")).NowRotate());
		assertEquals(13, F(game, "freeSpins"));
		assertEquals(1000 - 6, Credits());
		assertEquals("3", Panel("linesPanel"));
		assertEquals("2", Panel("betPanel"));
	}

	@Test
	public void autoSpinsUntilTurnedOff() {
		Session.SetReels(game, "1", "2", "3", "4", "5");
		// AUTO switches auto mode; 16 s covers at least three paid spins of 1.
		Tap(AUTO, 1);
		s.Run(16000);
		assertTrue(Credits() <= 1000 - 3);
		Tap(AUTO, 1);
		// 5 s lets the spin under way finish before the credits are read.
		s.Run(5000);
		long credits = Credits();
		s.Run(10000);
		assertEquals(credits, Credits());
		assertFalse(((Slot) F(game, "slot")).NowRotate());
	}

	@Test
	public void autoStopsWhenTheCreditsRunOut() {
		// With 2 credits, auto mode spins twice at 1 each and then meets the buy dialog.
		Cuc.GetData().money.Set(2);
		Session.SetReels(game, "1", "2", "3", "4", "5");
		Tap(AUTO, 1);
		s.Run(15000);
		assertEquals(0, Credits());
		assertEquals("Not enough credits. Do you want to buy more? / [OK] / [Cancel]", s.DialogText());
		// Cancel also switches auto mode off.
		s.Press("Cancel");
		assertFalse((Boolean) F(game, "autoMode"));
		// The auto button is off again: one tap starts auto spins.
		Cuc.GetData().money.Set(10);
		Tap(AUTO, 1);
		s.Run(100);
		// 10 - 1: a single tap starts auto mode again.
		assertEquals(9, Credits());
	}

	@Test
	public void aSpinOverALevelThresholdPays100TimesTheLevel() {
		// A spin at stake 1 takes 249 to 250, which is level 2 and pays 100 * 2 = 200.
		Cuc.GetData().exp.Set(249);
		Session.SetReels(game, "1", "2", "3", "4", "5");
		s.Spin();
		assertEquals(2, Cuc.GetData().exp.GetLevel());
		assertEquals(999 + 200, Credits());
		assertTrue(s.Window() instanceof NewLevelWindow);
		assertEquals("You have reached level 2!\nYou get 200 credits.", F(s.Window(), "info", "value"));
		// Pearl opens at level 2, so the window shows it; no game opens at level 3.
		assertTrue(((Item) F(s.Window(), "newGame")).visible);
		s.device.Back();
		// This spin takes 999 to 1000, which is level 3: 1000 - 1 + 200 - 1 = 1198, plus 300.
		Cuc.GetData().exp.Set(999);
		s.Spin();
		assertEquals(1198 + 300, Credits());
		assertFalse(((Item) F(s.Window(), "newGame")).visible);
	}

	@Test
	public void aFreeSpinOverALevelThresholdPaysToo() {
		// 240 + 1 for the paid spin + 15 for the free spins gives 256, so level 2 is reached
		// during the free spins.
		Cuc.GetData().exp.Set(240);
		Session.SetReels(game, "s", "s", "s", "1", "2");
		s.Spin();
		Session.SetReels(game, "1", "2", "3", "4", "5");
		s.Run(60000);
		assertEquals(2, Cuc.GetData().exp.GetLevel());
		assertEquals(999 + 200, Credits());
	}

	@Test
	public void theHelpShowsTheGamesPrizesOneNumberALine() {
		// The Help button, at the top of the game.
		s.Tap(139, 228);
		Help help = (Help) s.Scene();
		Object table = F(game, "linePatterns");
		@SuppressWarnings("unchecked")
		Hashtable<Integer, Integer>[] prizes = (Hashtable<Integer, Integer>[]) F(table, "prizes");
		char[] alphabet = (char[]) F(table, "alphabet");
		// Page 1 lists the prizes of the symbol at index 8 for 5, 4 and 3 of a kind; page 3 lists
		// those of index 9 down to 2.
		assertEquals(prizes[8].get(5) + "\n" + prizes[8].get(4) + "\n" + prizes[8].get(3), F(help, "page_01", "prizeText", "value"));
		assertEquals(prizes[9].get(5) + "\n" + prizes[9].get(4) + "\n" + prizes[9].get(3) + "\n" + prizes[9].get(2), F(help, "page_03", "prizeText", "value"));
		// The two pay pages list the symbols 8 down to 1, 3, 4 and 5 of a kind each.
		Object[] pages = (Object[]) F(help, "page_04");
		for (int i = 0; i < 8; i++) {
			// Items 0..3 sit on the first pay page and 4..7 on the second. Each item is a column
			// of values for 3, 4 and 5 of a kind.
			Object[] column = ((Object[][]) F(pages[i / 4], "prizes"))[i % 4];
			// Item i shows the symbol '8' - i, found by its place in the alphabet; for example, i
			// = 2 gives '6'.
			int symbol = new String(alphabet).indexOf((char) ('8' - i));
			for (int n = 3; n <= 5; n++)
				assertEquals("" + prizes[symbol].get(n), F(column[n - 3], "value"));
		}
		// A tap at the right pages on once.
		s.Tap(334, 110);
		assertEquals(1, ((Pager) F(help, "pager")).GetCurrentPageNum());
		// The exit button returns to the slot.
		s.Tap(280, 15);
		assertSame(game, s.Scene());
		// While the reels turn the help does not open.
		s.Tap(266, 19);
		s.Tap(139, 228);
		assertSame(game, s.Scene());
	}
}
