/*
 * Defines the three bonus animations, each pairing a name from AirStoriesSprites with the four
 * frames of BONUS_FRAMES.
 */
package com.synoza.gold_slots.games.air_stories.resource;

import com.synoza.items.resources.AnimationRes;

/**
 * Animations of the game's atlas, frames numbered from 1.
 */
public class AirStoriesAnimations
{
	/**
	 * All three animations share this list, so editing it changes each of them.
	 */
	private static final int[] BONUS_FRAMES = {1, 2, 3, 4};

	public static final AnimationRes BONUS_ITEM = new AnimationRes(AirStoriesSprites.BONUS_ITEM, BONUS_FRAMES);
	public static final AnimationRes BONUS_LOSS = new AnimationRes(AirStoriesSprites.BONUS_LOSS, BONUS_FRAMES);
	public static final AnimationRes BONUS_WIN = new AnimationRes(AirStoriesSprites.BONUS_WIN, BONUS_FRAMES);
}
