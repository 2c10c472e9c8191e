/*
 * Starts the game through Session and checks two ways it notifies the player: a news dialog
 * fetched from a local news server at start, and a repeating alarm that posts a daily bonus
 * reminder. StartWithNews writes the news to a temp file, serves it, waits for the game's check,
 * then runs the game. The tests then read the open dialog, the started activities, the
 * "gold_slots" shared preferences and the notifications posted, all through Robolectric's shadows.
 */
package com.synoza.notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.synoza.host.NewsServer;
import com.synoza.host.Session;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The news dialog from the news server stand-in, and the daily bonus reminder. */
@RunWith(RobolectricTestRunner.class)
public class NotifTest {
	private static final String STORE_PAGE = "market://details?id=com.synoza.gold_slots";

	/**
	 * These are the preferences where the tests read news_number and set bonus-time.
	 */
	private static SharedPreferences Prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("gold_slots", Context.MODE_PRIVATE);
	}

	/**
	 * Reads what was posted under id from Robolectric's shadow of the notification manager; null
	 * if nothing was posted there.
	 */
	private static Notification Posted(int id) {
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(manager).getNotification(id);
	}

	/** Starts the game while the news server serves news, once its check has answered. */
	private static Session StartWithNews(String news) throws Exception {
		Path file = Files.createTempFile("news", ".txt");
		Files.write(file, news.getBytes("UTF-8"));
		// The server must be up before the Session is built, because the check runs at start. The
		// finally block stops it and deletes the file even when the check times out.
		NewsServer server = NewsServer.Start(file);
		try {
			Session s = new Session();
			// The check runs on AsyncTask's serial executor: what is queued after it runs when it is done.
			CountDownLatch checked = new CountDownLatch(1);
			AsyncTask.SERIAL_EXECUTOR.execute(checked::countDown);
			// Fails the test if the check has not finished within 10 seconds.
			assertTrue(checked.await(10, TimeUnit.SECONDS));
			s.Run(100);
			return s;
		} finally {
			server.Stop();
			Files.delete(file);
		}
	}

	@Test
	public void newNewsShowsOnceAndGoOpensTheStorePage() throws Exception {
		Session s = StartWithNews("21\nNew games are here!\n");
		// Dialog text is the message followed by its buttons, each in brackets and separated by "
		// / ".
		assertEquals("New games are here! / [Go] / [Close]", s.DialogText());
		s.Press("Go");
		assertEquals("none", s.DialogText());
		Intent page = shadowOf(s.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals(STORE_PAGE, page.getDataString());
		// Pressing Go stores 21 as news_number, so starting again with the same number 21 shows no
		// dialog.
		assertEquals(21, Prefs().getLong("news_number", 0));

		assertEquals("none", StartWithNews("21\nNew games are here!\n").DialogText());
	}

	@Test
	public void closePostsTheNewsAsANotificationThatOpensTheStorePage() throws Exception {
		Session s = StartWithNews("20\nA new slot!\n");
		s.Press("Close");
		assertEquals("none", s.DialogText());
		// The news goes out under notification id 0. The bonus reminder below uses id 1.
		Notification posted = Posted(0);
		assertEquals("A new slot!", posted.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(STORE_PAGE, shadowOf(posted.contentIntent).getSavedIntent().getDataString());
	}

	@Test
	public void newsNumbered19OrLessShowNothing() throws Exception {
		// News number 20 shows in the test above, but 19 shows nothing and leaves news_number at
		// its default of 0.
		assertEquals("none", StartWithNews("19\nOld news\n").DialogText());
		assertEquals(0, Prefs().getLong("news_number", 0));
	}

	@Test
	public void theStartsAlarmPostsTheReminderOnceTheBonusIs72HoursOld() {
		Session s = new Session();
		// Starting the game is expected to start NotifService. Creating the service from that
		// intent schedules the alarm read below.
		Intent service = shadowOf(s.activity).getNextStartedService();
		assertEquals(NotifService.class.getName(), service.getComponent().getClassName());
		Robolectric.buildService(NotifService.class, service).create();
		AlarmManager alarms = (AlarmManager) s.activity.getSystemService(Context.ALARM_SERVICE);
		ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		// Three days: 3 × 86400 s × 1000 = 259,200,000 ms.
		assertEquals(3 * 86400 * 1000L, alarm.getIntervalMs());

		// Times are in seconds. A bonus 60 s short of 72 hours old posts nothing; one exactly 72
		// hours old posts the reminder.
		long now = System.currentTimeMillis() / 1000, hours72 = 72 * 3600;
		Prefs().edit().putLong("bonus-time", now - hours72 + 60).commit();
		Fire(alarm, s);
		assertNull(Posted(1));
		Prefs().edit().putLong("bonus-time", now - hours72).commit();
		Fire(alarm, s);
		assertEquals("Your daily bonus is waiting for you!", Posted(1).extras.getString(Notification.EXTRA_TEXT));
	}

	/**
	 * Sends the alarm's PendingIntent as the alarm would, turns a cancelled intent into a test
	 * failure, then runs 20 ms of game time.
	 */
	private static void Fire(ScheduledAlarm alarm, Session s) {
		try {
			alarm.operation.send();
		} catch (android.app.PendingIntent.CanceledException e) {
			throw new AssertionError(e);
		}
		s.Run(20);
	}
}
