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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

public class Screen {

	public static String Describe() {
		Screens screens = Cuc.GetScreens();
		return "scene: " + Name(Field(screens, "currentScene"))
			+ " | window: " + Name(Field(screens, "currentWindow"))
			+ " | dialog: " + DialogText()
			+ " | credits: " + Cuc.GetData().money.Get()
			+ " | level: " + Cuc.GetData().exp.GetLevel();
	}

	/** The open Android dialog, or null. */
	public static Dialog OpenDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	public static String DialogText() {
		Dialog dialog = OpenDialog();
		if (dialog == null)
			return "none";
		List<String> texts = new ArrayList<String>();
		Texts(dialog.getWindow().getDecorView(), texts);
		return String.join(" / ", texts).replace('\n', ' ');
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

	private static boolean Press(View view, String label) {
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

	private static String Name(Object o) {
		return o == null ? "none" : o.getClass().getSimpleName();
	}

	static Object Field(Object o, String name) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
