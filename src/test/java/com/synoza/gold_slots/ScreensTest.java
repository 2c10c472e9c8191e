/*
 * Exercises Screens directly with scenes and windows that log their Back, Close, UpdateData and
 * click calls into one events list, then compares the order of that list. The private fields
 * currentScene and currentWindow are read by reflection to see what is on top. The tests cover a
 * scene refusing or allowing Back, a window stack where Back closes the top window unless it is
 * locked, and touches that a blocked window keeps from the scene but not from non-blocked items.
 */
package com.synoza.gold_slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.synoza.items.ClickableItem;
import com.synoza.items.Rectangle;
import com.synoza.items.Scene;
import com.synoza.items.Window;
import com.synoza.items.types.Size;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ScreensTest {
	private final List<String> events = new ArrayList<String>();
	private final Screens screens = new Screens();

	private class TestScene extends Scene {
		final String name;
		/**
		 * What Back returns. The tests flip it to make a scene refuse or allow leaving.
		 */
		boolean leaves = true;

		TestScene(String name) {
			this.name = name;
			// A clickable area of 360 by 240, so a press at (10, 10) lands on the scene.
			AddItem(new ClickableItem(new Rectangle(new Size(360, 240)), p -> events.add(name + " click")));
		}

		@Override
		public boolean Back() {
			events.add(name + " back");
			return leaves;
		}
	}

	private class TestWindow extends Window {
		final String name;

		TestWindow(String name) {
			this.name = name;
			// A 50 by 50 area from the window's origin, so a press at (10, 10) hits it before the
			// scene.
			AddItem(new ClickableItem(new Rectangle(new Size(50, 50)), p -> events.add(name + " click")));
		}

		@Override
		public void Close() {
			events.add(name + " close");
		}

		@Override
		public void UpdateData() {
			events.add(name + " update");
		}
	}

	private Object Current(String field) throws Exception {
		java.lang.reflect.Field f = Screens.class.getDeclaredField(field);
		f.setAccessible(true);
		return f.get(screens);
	}

	@Test
	public void backLeavesASceneOnlyWhenItAgrees() throws Exception {
		TestScene lobby = new TestScene("lobby"), game = new TestScene("game");
		screens.AddScene(lobby);
		screens.AddScene(game);

		game.leaves = false;
		// Back reports true even when the scene refuses, and game stays current.
		assertTrue(screens.Back());
		assertSame(game, Current("currentScene"));

		game.leaves = true;
		assertTrue(screens.Back());
		assertSame(lobby, Current("currentScene"));

		// The first scene stays; Back tells the caller whether the scene left it unhandled.
		lobby.leaves = false;
		assertTrue(screens.Back());
		assertSame(lobby, Current("currentScene"));
		assertEquals(List.of("game back", "game back", "lobby back"), events);
	}

	@Test
	public void windowsStackAndBackClosesTheTopOne() throws Exception {
		screens.AddScene(new TestScene("lobby"));
		TestWindow first = new TestWindow("first"), second = new TestWindow("second");
		screens.ShowWindow(first);
		screens.ShowWindow(second);
		assertSame(screens, second.parent);

		second.locked = true;
		screens.Back();
		assertSame(second, Current("currentWindow"));
		// Back(true) takes down the locked window too, where plain Back left it up.
		screens.Back(true);
		assertSame(first, Current("currentWindow"));
		screens.Back();
		assertEquals(null, Current("currentWindow"));
		// Each ShowWindow calls UpdateData and each removal calls Close, the top window second
		// before first.
		assertEquals(List.of("first update", "second update", "second close", "first close"), events);

		// A closed window can be shown again.
		events.clear();
		screens.ShowWindow(first);
		assertSame(first, Current("currentWindow"));
		assertEquals(List.of("first update"), events);
	}

	@Test
	public void aBlockedWindowKeepsTouchesFromTheScene() {
		screens.AddScene(new TestScene("scene"));
		TestWindow window = new TestWindow("window");
		screens.ShowWindow(window);
		// Added as non-blocked, so it is still expected to get the press while the blocked window
		// is up.
		ClickableItem always = new ClickableItem(new Rectangle(new Size(360, 240)), p -> events.add("non-blocked click"));
		screens.AddNonBlockedItem(always);
		events.clear();

		screens.ProcessDown(10, 10);
		screens.ProcessUp();
		// The press reaches the window and then the non-blocked item, but not the scene.
		assertEquals(List.of("window click", "non-blocked click"), events);

		events.clear();
		window.blocked = false;
		screens.ProcessDown(10, 10);
		screens.ProcessUp();
		// Unblocked, the press goes from the window to the scene, and the non-blocked item is not
		// in the list this time.
		assertEquals(List.of("window click", "scene click"), events);
	}
}
