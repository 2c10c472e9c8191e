package com.synoza.items.resources;

/**
 * Frames of an atlas animation: 0 is the region without index, any other value the region with
 * that index.
 */
public class AnimationRes
{
	public String spriteName;
	public int[] frames;

	public AnimationRes(String spriteName, int[] frames)
	{
		this.spriteName = spriteName;
		this.frames = frames;
	}
}
