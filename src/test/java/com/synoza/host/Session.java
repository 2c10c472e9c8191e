package com.synoza.host;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.GoldSlotsActivity;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.Slot;

import org.robolectric.Robolectric;

/**
 * The game started as the program starts it, on the GL device stand-in, for tests.
 */
public class Session {
	public final GoldSlotsActivity activity;
	public final Device device;

	public Session() {
		activity = Robolectric.buildActivity(GoldSlotsActivity.class).setup().get();
		device = new Device(activity);
	}

	/** A tap at (x, y) of the game's 360 x 240 layout, origin bottom left. */
	public void Tap(float x, float y) {
		device.Tap(x * 2, Device.HEIGHT - y * 2);
	}

	public void Run(long ms) {
		device.Run(ms);
	}

	public Object Scene() {
		return Field(Cuc.GetScreens(), "currentScene");
	}

	public Object Window() {
		return Field(Cuc.GetScreens(), "currentWindow");
	}

	public Dialog Dialog() {
		return Screen.OpenDialog();
	}

	public String DialogText() {
		return Screen.DialogText();
	}

	public void Press(String label) {
		assertTrue("no " + label + " in " + DialogText(), Screen.Press(label));
		device.Frame();
	}

	/** Opens the game at lobby index (1 = glamour … 17 = middle_ages) from the lobby, as a player does. */
	public Game OpenGame(int index) {
		for (int i = 1; i < index; i++) {
			Tap(350, 64);
			Run(300);
		}
		Tap(180, 89);
		Run(500);
		return (Game) Scene();
	}

	/** Taps Spin (bottom panel, 235.7..297.7) and runs until the reels of the open game stop. */
	public void Spin() {
		Tap(266, 19);
		Slot slot = (Slot) Field(Scene(), "slot");
		for (int t = 0; t < 6000 && slot.NowRotate(); t += Device.FRAME_MS)
			device.Frame();
	}

	/** Waits for the lobby's banner dialog (3 s after start) and closes it, as a player does. */
	public void CloseBanner() {
		Run(3000);
		Press("Close");
	}

	/** Gives every reel of game the strip of its index, e.g. all "8" for a line of eights. */
	public static void SetReels(Game game, String... strips) {
		Object[] wheels = (Object[]) Field(Field(game, "slot"), "wheels");
		for (int i = 0; i < wheels.length; i++) {
			SetField(wheels[i], "symbols", strips[Math.min(i, strips.length - 1)]);
			// The wheel's place in its old strip may lie past the end of a shorter one.
			SetField(wheels[i], "currentSymbol", 0);
		}
	}

	public static Object Field(Object o, String name) {
		return Screen.Field(o, name);
	}

	public static void SetField(Object o, String name, Object value) {
		try {
			Screen.Declared(o, name).set(o, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
