/*
 * Checks the two ways of sharing from the lobby. Two taps open the share list, and then either
 * Facebook or Other... is pressed. The Facebook way builds FacebookShareActivity from the intent
 * the game started and counts entries in FacebookPoster.POSTS. The other way checks the chooser
 * intent that wraps a plain-text send.
 */
package com.synoza.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.synoza.gold_slots.R;
import com.synoza.host.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lobby's Tell button, its share window and the share list. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	private static final String TELL = "Come and play these slots with me!";
	/**
	 * JUnit makes a new instance for each test, so each test gets its own Session.
	 */
	private final Session s = new Session();

	private Intent Share(String way) {
		// Both taps are in screen pixels; if the lobby's layout moves, these coordinates must move
		// with it.
		s.Tap(49, 177);
		s.Tap(180, 73);
		assertEquals("[Facebook] / [Other...]", s.DialogText());
		s.Press(way);
		return shadowOf(s.activity).getNextStartedActivity();
	}

	@Test
	public void facebookShowsTheMessageAndPostsItWithItsPicture() {
		Intent started = Share("Facebook");
		assertEquals(FacebookShareActivity.class.getName(), started.getComponent().getClassName());
		FacebookShareActivity screen = Robolectric.buildActivity(FacebookShareActivity.class, started).setup().get();
		assertEquals(TELL, ((TextView) screen.findViewById(R.id.header)).getText().toString());
		// POSTS is static and can already hold posts from earlier tests, so checks compare against
		// the count taken here.
		int posts = FacebookPoster.POSTS.size();
		screen.findViewById(R.id.go_button).performClick();
		assertEquals(posts + 1, FacebookPoster.POSTS.size());
		// Each post is a pair: the message, then the picture's address.
		assertArrayEquals(new String[] { TELL, "http://cdn.example/share/share-tell_1.png" }, FacebookPoster.POSTS.get(posts));
		assertTrue(screen.isFinishing());

		// Back leaves without posting.
		screen = Robolectric.buildActivity(FacebookShareActivity.class, started).setup().get();
		// A second screen is built from the same intent. Its return button finishes the screen
		// with the count still at posts + 1.
		screen.findViewById(R.id.return_button).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(posts + 1, FacebookPoster.POSTS.size());
	}

	@Test
	public void otherOffersTheTextWithTheStoreLinkToAppsThatTakeText() {
		Intent chooser = Share("Other...");
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent in its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The text is the message, a space, then the store link.
		assertEquals(TELL + " https://play.google.com/store/apps/details?id=com.synoza.gold_slots", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
