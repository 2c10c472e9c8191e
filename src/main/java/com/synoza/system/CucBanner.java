/*
 * Shows a styled dialog from the cucbanner layout on the UI thread, building a new one on each
 * call. Its go button dismisses it and opens the publisher page through Cuc's market, and its
 * close button only dismisses it.
 */
package com.synoza.system;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.R;

/**
 * The game's own banner for the publisher's other games.
 */
public class CucBanner {

	private Activity context;

	public CucBanner(Activity context) {
		this.context = context;
	}

	public void ShowBanner() {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final Dialog dialog = new Dialog(context, R.style.CucBannerDialog);
				dialog.setContentView(R.layout.cucbanner);
				dialog.findViewById(R.id.go_button).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The dismiss comes first, so the banner is gone before the store page
						// opens. The market is whatever Cuc holds at click time.
						dialog.dismiss();
						Cuc.Market().GoToPublisherPage();
					}
				});
				dialog.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
			}
		});
	}
}
