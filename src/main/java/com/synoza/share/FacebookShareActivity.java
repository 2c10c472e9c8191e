/*
 * Builds the share screen from its layout, puts the static FBParams message in the header, and
 * ends the activity from either button. The go button first posts the message and picture through
 * FacebookPoster, while the return button only closes. FBParams must be filled before the activity
 * starts.
 */
package com.synoza.share;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.synoza.gold_slots.R;

/**
 * Shows the message that AndroidShare left in FBParams and posts it, with its picture, to
 * Facebook.
 */
public class FacebookShareActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share);

		((TextView) findViewById(R.id.header)).setText(FBParams.MESSAGE);

		findViewById(R.id.go_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// FBParams is read again at click time, so it must still hold the message then.
				FacebookPoster.Post(FBParams.MESSAGE, FBParams.PICTURE);
				finish();
			}
		});

		findViewById(R.id.return_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
