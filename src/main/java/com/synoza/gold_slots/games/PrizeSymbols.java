/*
 * Collects up to WHEELS_NUM * 8 (40) symbol animations with their positions and plays them all in
 * step from one shared clock. Callers Reset, then AddAnim for each symbol to show; Update advances
 * the clock, and Draw renders each stored animation at the frame for that time.
 */
package com.synoza.gold_slots.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.Animation;
import com.synoza.items.ItemsContainer;

public class PrizeSymbols extends ItemsContainer {

	private Animation[] anims;
	private Color[] colors;
	private float[] xs;
	private float[] ys;
	private int currentAnim;
	private float animTime;
	
	public PrizeSymbols()
	{
		// Capacity is fixed here, and the parallel arrays below share its length and index.
		anims = new Animation[Slot.WHEELS_NUM * 8];
		colors = new Color[anims.length];
		xs = new float[anims.length];
		ys = new float[anims.length];
		
		currentAnim = 0;
		animTime = 0;
	}
	
	public void Reset()
	{
	       for(int i = 0; i < anims.length; i++)
	        {
	            if(anims[i] != null)
	            {
	            	anims[i] = null;
	            }
	        }
	        currentAnim = 0;
	        animTime = 0;
	}
	
	public void AddAnim(Animation anim, float x, float y, Color color)
	{
	       // Once capacity is reached, further animations are dropped without notice.
	       if(currentAnim < anims.length)
	        {
	            anims[currentAnim] = anim;
	            xs[currentAnim] = x;
	            ys[currentAnim] = y;
	            colors[currentAnim] = color;
	            currentAnim++;
	        }
	}
	
	@Override
	public void Update(float deltaTime)
	{
		animTime += deltaTime;
	}

	@Override
	public void Draw(SpriteBatch batch, float left, float top)
	{
        for(int i = 0; i < anims.length; i++)
        {
            if(anims[i] != null)
            {        	
                // The frame is saved and restored so that an Animation shared elsewhere keeps its
                // own frame after being drawn here.
                int last = anims[i].GetCurrentFrame();
                anims[i].SetFrameByTime(animTime);
                anims[i].Draw(batch, xs[i] , ys[i]);
                anims[i].SetCurrentFrame(last);
            }
        }
	}
}
