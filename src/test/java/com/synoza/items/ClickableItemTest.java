/*
 * Checks how ClickableItem and ItemsContainer handle touches, without the app. Each button is a 20
 * x 10 rectangle and logs its down, up and click events, with the param 7 given at construction,
 * into one shared list. A press must land inside the rectangle at the item's absolute position,
 * and moving off before release cancels the click. Disabled or hidden items take no press, and a
 * container gives the press to the item added last.
 */
package com.synoza.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.synoza.items.types.Size;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ClickableItemTest {
	private final List<String> events = new ArrayList<String>();

	private ClickableItem Button(String name, float x, float y) {
		// The click event carries the param 7; the down and up listeners log their own events.
		ClickableItem button = new ClickableItem(7, new Rectangle(new Size(20, 10)), p -> events.add(name + " click " + p));
		button.SetListeners(p -> events.add(name + " down"), p -> events.add(name + " up"));
		button.x = x;
		button.y = y;
		return button;
	}

	@Test
	public void pressAndReleaseClicksWithItsParam() {
		ClickableItem button = Button("a", 10, 10);
		// The rectangle spans x 10..30 and y 10..20. (31, 15) is one past the right edge, while
		// the corner (30, 20) still counts, so the right and top edges are inclusive.
		assertFalse(button.ProcessDown(31, 15));
		assertTrue(button.ProcessDown(30, 20));
		// A move that stays inside keeps the press.
		button.ProcessMove(25, 15);
		button.ProcessUp();
		// A second release after the click adds nothing. On a click the up listener is not called;
		// up comes only from a cancelled press, as the next test shows.
		button.ProcessUp();
		assertEquals(List.of("a down", "a click 7"), events);
	}

	@Test
	public void movingOffCancelsTheClick() {
		ClickableItem button = Button("a", 0, 0);
		button.ProcessDown(5, 5);
		// (50, 5) lies outside x 0..20, so the release gives up and no click.
		button.ProcessMove(50, 5);
		button.ProcessUp();
		assertEquals(List.of("a down", "a up"), events);
	}

	@Test
	public void disabledOrHiddenButtonsTakeNoPress() {
		ClickableItem button = Button("a", 0, 0);
		button.Disable();
		assertFalse(button.ProcessDown(5, 5));
		button.Enable();
		button.visible = false;
		assertFalse(button.ProcessDown(5, 5));
		button.ProcessUp();
		assertTrue(events.isEmpty());
	}

	@Test
	public void hitTestUsesAbsolutePosition() {
		ItemsContainer parent = new ItemsContainer();
		parent.x = 100;
		ClickableItem button = Button("a", 10, 0);
		parent.AddItem(button);
		// The parent's x of 100 puts the button at 110..130, so x 15 misses and x 115 hits.
		assertFalse(button.ProcessDown(15, 5));
		assertTrue(button.ProcessDown(115, 5));
	}

	@Test
	public void containerGivesThePressToTheTopmostAndReleaseToAll() {
		ItemsContainer container = new ItemsContainer();
		container.AddItem(Button("under", 0, 0));
		container.AddItem(Button("over", 10, 0));
		// (15, 5) lies inside both buttons (0..20 and 10..30), yet only the one added later is
		// pressed.
		assertTrue(container.ProcessDown(15, 5));
		container.ProcessUp();
		assertEquals(List.of("over down", "over click 7"), events);

		events.clear();
		// A hidden container passes no press to its items.
		container.visible = false;
		assertFalse(container.ProcessDown(5, 5));
		assertTrue(events.isEmpty());
	}
}
