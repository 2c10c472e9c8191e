/*
 * Starts the Android app. onCreate builds the resources, screens, billing and platform services
 * and stores them in Cuc. It then creates Root with a callback that builds the Lobby and switches
 * the camera. Results from other activities go to IabHelper first, and the back key is forwarded
 * to Screens on the render thread.
 */
package com.synoza.gold_slots;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.synoza.billing.IabHelper;
import com.synoza.billing.IabResult;
import com.synoza.gold_slots.data.Data;
import com.synoza.gold_slots.lobby.Lobby;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.notif.News;
import com.synoza.notif.NotifService;
import com.synoza.resource.strings.Strings;
import com.synoza.system.AndroidDialogs;
import com.synoza.system.AndroidMarket;
import com.synoza.system.AndroidPreferences;
import com.synoza.system.AndroidPreloader;
import com.synoza.system.AndroidShare;
import com.synoza.system.ChartboostBanner;
import com.synoza.system.CucBanner;

/**
 * The Android start: registers the game's services in Cuc, hands Root to libGDX and shows the
 * splash screen over it until Root has loaded.
 */
public class GoldSlotsActivity extends AndroidApplication
{
	public SplashScreen splashScreen;

	private IabHelper iabHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		RelativeLayout layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.main, null);
		setContentView(layout);

		String lang = Strings.CheckLanguageSupport(getResources().getConfiguration().locale.getLanguage());
		// The art is made in base units, so sprites keep their size.
		Resources resources = new Resources(Params.BASE_SCREEN.w, Params.BASE_SCREEN.h, Params.BASE_SCREEN.w, Params.BASE_SCREEN.h, lang);
		Screens screens = new Screens();

		iabHelper = new IabHelper(this);
		// Setup finishes asynchronously. A failure is only logged, and the market below is built
		// right away without waiting for this listener.
		iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
		{
			@Override
			public void onIabSetupFinished(IabResult result)
			{
				if (result.isFailure())
					Log.i("DEBUG", "Billing setup: " + result);
			}
		});
		AndroidMarket market = new AndroidMarket(this, iabHelper, new Products());
		market.SetProductsName();

		// The services go into Cuc before Root exists, so they are already in place when Root's
		// callback runs and reaches Screens through Cuc.
		Cuc.SetResources(resources);
		Cuc.SetScreens(screens);
		Cuc.SetData(new Data());
		Cuc.SetPrefs(new AndroidPreferences(getSharedPreferences("gold_slots", MODE_PRIVATE)));
		Cuc.SetMarket(market);
		Cuc.SetPreloader(new AndroidPreloader(this));
		Cuc.SetDialogs(new AndroidDialogs(this, new AndroidShare(this)));
		Cuc.SetDailyBonus(new DailyBonus(this));
		Cuc.SetCucBanner(new CucBanner(this));
		Cuc.SetChartboost(new ChartboostBanner());

		// The Lobby is created and initialized inside this callback and added to Screens. Only
		// after that is Cuc's camera switched to STRETCHED.
		Root root = new Root(screens, resources, new ItemCallback()
		{
			@Override
			public void Event(long param)
			{
				Lobby lobby = new Lobby();
				lobby.Init();
				Cuc.GetScreens().AddScene(lobby);
				Cuc.ChangeCamera(Camera.STRETCHED);
			}
		});
		Cuc.SetRoot(root);

		// The libGDX view joins the layout before the splash screen is made with that same layout.
		layout.addView(initializeForView(root, new AndroidApplicationConfiguration()));

		splashScreen = new SplashScreen(layout, this);
		splashScreen.Show();
		splashScreen.Play();

		new News(this).CheckNews();
		startService(new Intent(this, NotifService.class));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// handleActivityResult returns true when the result belongs to a purchase flow, so only
		// other results reach the default handling.
		if (!iabHelper.handleActivityResult(requestCode, resultCode, data))
			super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * The back key goes to the game's screens, on the GL thread.
	 */
	@Override
	public void onBackPressed()
	{
		// The default back handling is never called, so the key does not close the activity by
		// itself; what happens is left to Screens.Back.
		Gdx.app.postRunnable(new Runnable()
		{
			@Override
			public void run()
			{
				Cuc.GetScreens().Back();
			}
		});
	}
}
