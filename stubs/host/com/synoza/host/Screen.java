/*
 * Part of the start (see README): tells what the screen shows — the game's scene and window, the
 * open Android dialog, credits and level — and presses what an Android dialog offers.
 */
package com.synoza.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Screens;
import com.synoza.gold_slots.games.Bets;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.Lines;
import com.synoza.gold_slots.games.Slot;
import com.synoza.gold_slots.lobby.GameIconsList;
import com.synoza.gold_slots.lobby.Lobby;
import com.synoza.items.Item;
import com.synoza.resource.Apps;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

public class Screen {

	public static String Describe() {
		Screens screens = Cuc.GetScreens();
		Object scene = Field(screens, "currentScene");
		return "scene: " + Name(scene) + Detail(scene)
			+ " | window: " + Name(Field(screens, "currentWindow"))
			+ " | dialog: " + DialogText()
			+ " | credits: " + Cuc.GetData().money.Get()
			+ " | level: " + Cuc.GetData().exp.GetLevel();
	}

	/** The topmost open Android dialog, or null. */
	public static Dialog OpenDialog() {
		Dialog top = null;
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			if (dialog.isShowing())
				top = dialog;
		return top;
	}

	/** The texts of the open dialogs, the topmost last; [buttons and rows] in brackets. */
	public static String DialogText() {
		List<String> dialogs = new ArrayList<String>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (!dialog.isShowing())
				continue;
			dialogs.add(Texts(dialog.getWindow().getDecorView()));
		}
		return dialogs.isEmpty() ? "none" : String.join(" || ", dialogs);
	}

	/** Clicks the button or list row of the open dialog whose text is label; false if none. */
	public static boolean Press(String label) {
		Dialog dialog = OpenDialog();
		return dialog != null && Press(dialog.getWindow().getDecorView(), label);
	}

	public static String Intent(Intent intent) {
		String what = intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction();
		if (intent.getData() != null)
			what += " " + intent.getData();
		if (Intent.ACTION_CHOOSER.equals(intent.getAction()))
			what += " " + Intent((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT));
		if (intent.getStringExtra(Intent.EXTRA_TEXT) != null)
			what += " \"" + intent.getStringExtra(Intent.EXTRA_TEXT) + "\"";
		return what;
	}

	/** The texts that a window shows, [buttons and rows] in brackets. */
	public static String Texts(View root) {
		List<String> texts = new ArrayList<String>();
		Texts(root, texts);
		return String.join(" / ", texts).replace('\n', ' ');
	}

	public static boolean Press(View view, String label) {
		if (view.getVisibility() != View.VISIBLE)
			return false;
		if (view instanceof TextView && label.equals(((TextView) view).getText().toString()))
			return view.performClick();
		if (view instanceof ListView) {
			ListView list = (ListView) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++)
				if (label.equals(String.valueOf(list.getAdapter().getItem(i))))
					return list.performItemClick(null, i, i);
		}
		if (view instanceof ViewGroup && !(view instanceof AdapterView))
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				if (Press(((ViewGroup) view).getChildAt(i), label))
					return true;
		return false;
	}

	private static void Texts(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.add(view instanceof android.widget.Button ? "[" + ((TextView) view).getText() + "]" : ((TextView) view).getText().toString());
		if (view instanceof ListView) {
			ListView list = (ListView) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++)
				texts.add("[" + list.getAdapter().getItem(i) + "]");
		} else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				Texts(((ViewGroup) view).getChildAt(i), texts);
	}

	/** The lobby's chosen game and sound; a slot's reels (top row first) and fields. */
	private static String Detail(Object scene) {
		if (scene instanceof Lobby) {
			GameIconsList list = (GameIconsList) Field(scene, "gamesList");
			Object icon = ((Object[]) Field(list, "list"))[list.GetCurrentGame()];
			Item lock = (Item) Field(icon, "lock"), spins = (Item) Field(icon, "freeSpins");
			return " (game " + Apps.GetApp(list.GetCurrentGame()).Id()
				+ (lock.visible ? " locked until level " + Field(Field(lock, "level"), "value") : " open")
				+ (spins.visible ? ", " + Field(Field(spins, "value"), "value") + " free spins" : "")
				+ ", sound " + (Cuc.Resources().IsSoundOn() ? "on" : "off") + ")";
		}
		if (scene instanceof Game) {
			Slot slot = (Slot) Field(scene, "slot");
			StringBuilder reels = new StringBuilder();
			if (!slot.NowRotate()) {
				char[][] symbols = new char[Slot.WHEELS_NUM][3];
				slot.GetCurrentSymbols(symbols);
				for (int row = 2; row >= 0; row--) {
					for (int reel = 0; reel < Slot.WHEELS_NUM; reel++)
						reels.append(symbols[reel][row]);
					reels.append(row > 0 ? "/" : "");
				}
			} else
				reels.append("spinning");
			return " (reels " + reels + ", lines " + ((Lines) Field(scene, "lines")).LinesNum()
				+ ", bet " + ((Bets) Field(scene, "bets")).Get()
				+ ", win " + Field(scene, "totalPrize")
				+ ", free spins " + Field(scene, "freeSpins") + ")";
		}
		return "";
	}

	private static String Name(Object o) {
		return o == null ? "none" : o.getClass().getSimpleName();
	}

	/** A field of o, declared in its class or a superclass. */
	static Object Field(Object o, String name) {
		try {
			return Declared(o, name).get(o);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The field name of o's class or a superclass, made accessible. */
	static Field Declared(Object o, String name) {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				continue;
			}
		}
		throw new IllegalArgumentException(name);
	}
}
