/*
 * Wraps three Android dialogs: a message with OK, a yes/no question, and a two-row share list.
 * Each public method may be called from any thread, because it posts its work to the UI thread
 * through the activity. Yes/no answers go through Answer, which reposts the game's callback onto
 * the libGDX thread so game state is only touched there. The share list calls IShare directly on
 * the UI thread.
 */
package com.synoza.system;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.synoza.gold_slots.R;
import com.synoza.items.types.ItemCallback;

/**
 * Android dialogs for the game. They are built on the UI thread; the game's callbacks are run
 * back on the GL thread.
 */
public class AndroidDialogs {

	/**
	 * Row order matters: index 0 is Facebook for both the icon and the click handler, and any
	 * other index sends plain text.
	 */
	private static final String[] SHARE_WAYS = { "Facebook", "Other..." };

	private Activity context;
	private IShare share;

	public AndroidDialogs(Activity context, IShare share) {
		this.context = context;
		this.share = share;
	}

	public void ShowOkDialog(final String text) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(context)
					.setMessage(text)
					.setPositiveButton(android.R.string.ok, null)
					.show();
			}
		});
	}

	/**
	 * no may be null: that answer then only closes the dialog.
	 */
	public void ShowYesNoDialog(final String text, final ItemCallback yes, final ItemCallback no) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(context)
					.setMessage(text)
					.setPositiveButton(android.R.string.yes, Answer(yes))
					.setNegativeButton(android.R.string.no, Answer(no))
					.show();
			}
		});
	}

	/**
	 * Offers Facebook, which posts message with picture, and the other apps that take text.
	 */
	public void ShowShareList(final String message, final String picture) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ArrayAdapter<String> ways = new ArrayAdapter<String>(context, android.R.layout.select_dialog_item, SHARE_WAYS) {
					@Override
					public View getView(int position, View convertView, ViewGroup parent) {
						TextView view = (TextView) super.getView(position, convertView, parent);
						// Only row 0 gets the Facebook icon. Passing 0 clears the drawable, which
						// matters when the adapter hands back a reused row view that still carries
						// the icon.
						view.setCompoundDrawablesWithIntrinsicBounds(position == 0 ? R.drawable.facebook_icon : 0, 0, 0, 0);
						return view;
					}
				};
				new AlertDialog.Builder(context)
					.setAdapter(ways, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// which is the row index from SHARE_WAYS: 0 posts with the picture,
							// and 1 sends only the message.
							if (which == 0)
								share.StartFacebook(message, picture);
							else
								share.Send(message);
						}
					})
					.show();
			}
		});
	}

	private DialogInterface.OnClickListener Answer(final ItemCallback callback) {
		// A null listener makes that button just dismiss the dialog, which lets yes be null as
		// well as no.
		if (callback == null)
			return null;

		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The click arrives on the UI thread. Posting to Gdx.app moves the callback to the
				// render thread, where it runs on a later frame with the value 0.
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						callback.Event(0);
					}
				});
			}
		};
	}
}
