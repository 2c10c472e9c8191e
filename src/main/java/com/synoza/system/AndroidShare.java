/*
 * Implements IShare in two ways. StartFacebook hands its message and picture through static
 * FBParams fields and opens FacebookShareActivity. Send offers plain text through the system
 * chooser.
 */
package com.synoza.system;

import android.content.Context;
import android.content.Intent;

import com.synoza.share.FBParams;
import com.synoza.share.FacebookShareActivity;

public class AndroidShare implements IShare {
	private Context context;
	
	public AndroidShare(Context context){
		this.context = context;
	}
	
	@Override
	public void StartFacebook(String message, String picPath) {
		// These values travel in static fields rather than intent extras, so they must be set
		// before the activity starts.
		FBParams.MESSAGE = message;
		FBParams.PICTURE = picPath;
		Intent intent = new Intent(context, FacebookShareActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void Send(String message) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// Newlines become spaces before the store link is added, so "Big\nwin" becomes "Big win".
		String text = message.replace('\n', ' ');
		String sharedExtra = text + " " + "https://play.google.com/store/apps/details?id=com.synoza.gold_slots";
		intent.putExtra(Intent.EXTRA_TEXT, sharedExtra);
		Intent chooserIntent = Intent.createChooser(intent, "");
		context.startActivity(chooserIntent);
	}
}
