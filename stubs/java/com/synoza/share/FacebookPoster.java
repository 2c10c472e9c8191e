/*
 * Stand-in for Facebook (see README): a sign-in service that cannot be had here. It posts nothing;
 * it keeps what it was given, so the game's sharing can be seen to reach it.
 */
package com.synoza.share;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FacebookPoster {
	/** Each post as { message, picture }, oldest first. */
	public static final List<String[]> POSTS = new ArrayList<String[]>();

	public static void Post(String message, String picture) {
		POSTS.add(new String[] { message, picture });
		Log.i("Facebook", "post: " + message + " [" + picture + "]");
	}
}
