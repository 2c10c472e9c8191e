package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

/** Item, which contains animation, based on sprite frames */
public class Animation extends StaticItem
{
	/**
	 * frameTime is in milliseconds per frame: 50 means 20 fps.
	 */
	protected int currentFrame = 0;
	protected double frameTime = 50;
	/**
	 * Milliseconds built up toward the next frame change.
	 */
	protected double forNextFrame = 0;
	protected int frameDiff = 0;
	protected boolean animate = false;
	protected ItemCallback endCallback = null;
	protected boolean stopAfterEnd = false;
	protected Sprite frames[];

	/**
	 * 
	 * Constructor
	 * 
	 * @param framesn array of sprite frames
	 */
	public Animation(Sprite framesn[])
	{
		super(null);
		frames = framesn;
		Reset();
	}

	/**
	 * Returns number of frames
	 * 
	 * @return number of frames
	 */
	public int GetFramesNum()
	{
		return frames.length;
	}

	/** Resets animation */
	public void Reset()
	{
		// The guard lets a null or empty frames array through without indexing it.
		currentFrame = 0;
		forNextFrame = 0;
		if (frames != null && frames.length > 0)
			sprite = frames[currentFrame];
	}

	public void SetEndCallback(boolean stop_after_end, ItemCallback callback)
	{
		stopAfterEnd = stop_after_end;
		endCallback = callback;
	}

	/** Goes to random frame */
	public void SetRandomFrame()
	{
		currentFrame = (int) Math.floor(Math.random() * frames.length);
		GoToFrame(currentFrame);
	}

	/**
	 * Sets new animation array from sprite frames
	 * 
	 * @param framesn frames array
	 */
	public void SetAnimation(Sprite framesn[])
	{
		frames = framesn;
		currentFrame = 0;
		// Stop also clears the built-up time, so the new sequence starts from a full frame
		// interval.
		Stop();
	}

	/**
	 * Sets frame rate
	 * 
	 * @param f new frame rate (frames per second)
	 */
	public void SetFPS(float f)
	{
		// Converts fps to milliseconds per frame, e.g. 25 fps gives 40 ms. f must be nonzero.
		frameTime = 1000f / (double) f;
	}

	/** Starts animation */
	public void Play()
	{
		animate			= true;
		frameDiff		= 1;
	}

	/** Stops animation */
	public void Stop()
	{
		animate = false;
		forNextFrame = 0;
	}

	/** Pauses animation */
	public void Pause()
	{
		animate = false;
	}

	/**
	 * Goes to given frame
	 * 
	 * @param frame frame to go
	 */
	public void GoToFrame(int frame)
	{
		if (frame < frames.length)
		{
			currentFrame = frame;
			sprite = frames[currentFrame];
		}
	}

	/** @return number of current frame */
	public int GetCurrentFrame()
	{
		return currentFrame;
	}

	/**
	 * Sets current frame
	 * 
	 * @param frame new frame
	 */
	public void SetCurrentFrame(int frame)
	{
		frame %= frames.length;
		GoToFrame(frame);
	}

	/**
	 * Sets frame, which corresponds to animation time
	 * 
	 * @param time animation time
	 */
	public void SetFrameByTime(float time)
	{
		// Elapsed time wraps around the sequence, e.g. 1.2 s at 50 ms per frame is 24, which with
		// 10 frames gives frame 4.
		int f = (int) (Math.round(time * 1000 / frameTime) % frames.length);
		GoToFrame(f);
	}

	/* (non-Javadoc)
	 * @see com.synoza.items.StaticItem#Update(float)
	 */
	@Override
	public void Update(float dt)
	{
		if (animate)
		{
			// dt is in seconds. A long dt can advance several frames in one update.
			forNextFrame += dt * 1000;
			while (forNextFrame >= frameTime)
			{
				forNextFrame -= frameTime;
				currentFrame++;
			}

			// Checked before the wrap, since the modulo hides that the end was passed.
			boolean anim_end = currentFrame >= frames.length;
			currentFrame %= frames.length;
			GoToFrame(currentFrame);

			// With stopAfterEnd the animation stays on its last frame and is stopped before the
			// callback runs. Without it, the callback fires on every loop and playback continues.
			if (anim_end)
				if (stopAfterEnd)
				{
					currentFrame = frames.length - 1;
					GoToFrame(currentFrame);
					Stop();
					if (endCallback != null)
						endCallback.Event(0);
				}
				else
				if (endCallback != null)
					endCallback.Event(0);
		}
	}

	/**
	 * @param i frame number
	 * @return sprite frame
	 */
	public Sprite GetFrame(int i)
	{
		return frames[i];
	}
}
