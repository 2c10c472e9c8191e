package com.synoza.share;

/**
 * What AndroidShare hands to FacebookShareActivity.
 */
public class FBParams {
	public static String MESSAGE;
	public static String PICTURE;
}
