/*
 * Holds the game's shared services in static fields, so any class can reach them without having
 * references passed in. Each setter stores one instance, and the matching getter returns it, or
 * null if that setter has not run yet. GoldSlotsActivity.onCreate fills most of them before Root
 * is handed to libGDX. ChangeCamera forwards to the stored Root, and LoadInBackground queues work
 * for the render thread.
 */
package com.synoza.gold_slots;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.synoza.gold_slots.data.Data;
import com.synoza.gold_slots.lobby.Lobby;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.system.AndroidDialogs;
import com.synoza.system.CucBanner;
import com.synoza.system.IChartboostBanner;
import com.synoza.system.IMarket;
import com.synoza.system.IPreferences;
import com.synoza.system.IPreloader;

/**
 * The game's services, registered by GoldSlotsActivity at start.
 */
public class Cuc
{
	/**
	 * Set by SetRoot. ChangeCamera dereferences it, so calling ChangeCamera before SetRoot throws
	 * a NullPointerException.
	 */
	private static Root root;
	private static Resources resources;
	private static Screens screens;
	private static Data data;
	private static IPreferences prefs;
	private static AndroidDialogs dialogs;
	private static Lobby lobby;
	private static IMarket market;
	private static IPreloader preloader;
	private static ShapeRenderer shapeRenderer;
	private static IChartboostBanner chartboost;
	private static CucBanner cucBanner;
	private static DailyBonus dailyBonus;

	/**
	 * The setters keep no history: a second call replaces the earlier service for every caller
	 * that comes after it.
	 */
	public static void SetRoot(Root r) { root = r; }
	public static void SetResources(Resources r) { resources = r; }
	public static void SetScreens(Screens s) { screens = s; }
	public static void SetData(Data d) { data = d; }
	public static void SetPrefs(IPreferences p) { prefs = p; }
	public static void SetDialogs(AndroidDialogs d) { dialogs = d; }
	public static void SetLobby(Lobby l) { lobby = l; }
	public static void SetMarket(IMarket m) { market = m; }
	public static void SetPreloader(IPreloader p) { preloader = p; }
	public static void SetShapeRenderer(ShapeRenderer s) { shapeRenderer = s; }
	public static void SetChartboost(IChartboostBanner c) { chartboost = c; }
	public static void SetCucBanner(CucBanner b) { cucBanner = b; }
	public static void SetDailyBonus(DailyBonus b) { dailyBonus = b; }

	public static Resources Resources() { return resources; }
	public static Screens GetScreens() { return screens; }
	public static Data GetData() { return data; }
	public static IPreferences Prefs() { return prefs; }
	public static AndroidDialogs Dialogs() { return dialogs; }
	public static Lobby GetLobby() { return lobby; }
	public static IMarket Market() { return market; }
	public static IPreloader Preloader() { return preloader; }
	public static ShapeRenderer GetShapeRenderer() { return shapeRenderer; }
	public static IChartboostBanner GetChartboost() { return chartboost; }
	public static CucBanner GetCucBanner() { return cucBanner; }
	public static DailyBonus DailyBonus() { return dailyBonus; }

	public static void ChangeCamera(Camera camera)
	{
		root.SetCamera(camera);
	}

	/**
	 * Runs callback on the GL thread after the current frame, where textures may be made.
	 */
	public static void LoadInBackground(final ItemCallback callback)
	{
		// postRunnable queues the runnable for the render thread ahead of its next frame and
		// starts no new thread, so long work in the callback stalls rendering.
		Gdx.app.postRunnable(new Runnable()
		{
			@Override
			public void run()
			{
				// The callback's parameter carries no data here; it is always 0.
				callback.Event(0);
			}
		});
	}
}
