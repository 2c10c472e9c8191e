/*
 * The start (see README): runs GoldSlotsActivity under Robolectric on the GL device stand-in and
 * plays the inputs of the file named by -Dinputs, one a line: "tap X Y" (screen pixels, 720 x 480,
 * origin top left), "back" (the Android back key), "wait MS", "press LABEL" (a button or row of
 * the open Android dialog). After each it prints what the screen shows. -Dnews=FILE serves FILE
 * from the news server stand-in while the game runs.
 */
package com.synoza.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.synoza.gold_slots.GoldSlotsActivity;
import com.synoza.share.FacebookPoster;
import com.synoza.share.FacebookShareActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		String inputs = System.getProperty("inputs", "");
		String news = System.getProperty("news", "");
		List<String> lines = inputs.isEmpty() ? new ArrayList<String>() : Files.readAllLines(Paths.get(inputs));
		NewsServer server = news.isEmpty() ? null : NewsServer.Start(Paths.get(news));
		try {
			ActivityController<GoldSlotsActivity> controller = Robolectric.buildActivity(GoldSlotsActivity.class).setup();
			GoldSlotsActivity activity = controller.get();
			Device device = new Device(activity);
			device.Run(1000);
			Show(activity, "start", "splash " + (activity.splashScreen != null && Screen.Field(activity.splashScreen, "stop").equals(true) ? "gone" : "shown"));

			for (String line : lines) {
				String[] p = line.trim().split("\\s+", 2);
				if (p[0].isEmpty() || p[0].startsWith("#"))
					continue;
				String note = "";
				switch (p[0]) {
				case "tap":
					// An open Android dialog lies over the game and takes the touches.
					if (Screen.OpenDialog() != null) {
						note = "a dialog is open: press one of its buttons";
						break;
					}
					String[] xy = p[1].split("\\s+");
					device.Tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
					break;
				case "back":
					// The back key goes to the topmost window: an open dialog, else the game.
					Dialog dialog = Screen.OpenDialog();
					if (dialog != null) {
						dialog.onBackPressed();
						device.Frame();
					} else
						device.Back();
					break;
				case "wait":
					device.Run(Long.parseLong(p[1]));
					break;
				case "press":
					note = Screen.Press(p[1]) || (other != null && Screen.Press(other.getWindow().getDecorView(), p[1])) ? "" : "nothing to press: " + p[1];
					device.Frame();
					break;
				default:
					note = "unknown input";
				}
				Show(activity, line.trim(), note);
				if (activity.isFinishing()) {
					System.out.println("the game has ended");
					break;
				}
			}
		} finally {
			if (server != null)
				server.Stop();
		}
	}

	/** An activity of the game's own that the game started over itself, while it is open. */
	private Activity other;
	private int posts = FacebookPoster.POSTS.size();

	private void Show(GoldSlotsActivity activity, String input, String note) {
		System.out.println("> " + input + (note.isEmpty() ? "" : "  (" + note + ")"));
		if (other != null && other.isFinishing())
			other = null;
		Intent started;
		while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
			System.out.println("  opened: " + Screen.Intent(started));
			if (FacebookShareActivity.class.getName().equals(started.getComponent() == null ? null : started.getComponent().getClassName()))
				other = Robolectric.buildActivity(FacebookShareActivity.class, started).setup().get();
		}
		for (; posts < FacebookPoster.POSTS.size(); posts++)
			System.out.println("  posted to Facebook: " + String.join(" ", FacebookPoster.POSTS.get(posts)));
		if (other != null)
			System.out.println("  over the game: " + other.getClass().getSimpleName() + ": " + Screen.Texts(other.getWindow().getDecorView()));
		System.out.println("  " + Screen.Describe());
	}
}
