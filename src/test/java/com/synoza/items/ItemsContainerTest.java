/*
 * Checks two things about item containers: the size they report for an item placed at or below
 * zero, and the transform a container turned by 90 degrees sets on the batch while one of its
 * items draws.
 */
package com.synoza.items;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.synoza.host.Session;
import com.synoza.items.types.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemsContainerTest {
	@Test
	public void sizeSpansItemsAtZeroOrBelow() {
		ItemsContainer container = new ItemsContainer();
		Rectangle item = new Rectangle(new Size(20, 10));
		container.AddItem(item);
		// A 20 by 10 item at x 0 is expected to give a width of 21, one more than the item's own
		// width.
		assertEquals(21, container.GetWidth(), 0);
		// Moving the item down to y -5 still gives a height of 11, one more than the item's height
		// of 10.
		item.y = -5;
		assertEquals(11, container.GetHeight(), 0);
	}

	@Test
	public void aRotatedContainerDrawnOnItsOwnTurnsItsItems() {
		new Session();
		final Matrix4 seen = new Matrix4();
		ItemsContainerWithRotation turned = new ItemsContainerWithRotation();
		turned.AddItem(new Item() {
			@Override
			public void Draw(SpriteBatch batch, float x, float y) {
				// The item records the batch's transform at the moment it is drawn, so the test
				// sees what the container set while drawing it.
				seen.set(batch.getTransformMatrix());
			}
		});
		turned.x = 10;
		turned.SetRotation(90);
		SpriteBatch batch = new SpriteBatch();
		batch.begin();
		turned.Draw(batch);
		batch.end();
		// Traced: turning (1, 0) by 90 degrees gives (0, 1), and the container's x of 10 moves
		// that to (10, 1), the values checked below.
		Vector3 p = new Vector3(1, 0, 0).mul(seen);
		assertEquals(10, p.x, 1e-4);
		assertEquals(1, p.y, 1e-4);
	}
}
