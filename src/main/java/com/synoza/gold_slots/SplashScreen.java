/*
 * Shows a splash screen over a given RelativeLayout: a full-screen title image and a looping
 * progress strip pinned near the bottom. Show must run first, because it creates the views and the
 * animation that Play and Remove use. Play starts the animation unless Remove has already run.
 * Remove sets that stop flag and posts the view removal to the UI thread, so it may be called from
 * another thread.
 */
package com.synoza.gold_slots;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class SplashScreen
{
	private RelativeLayout layout;
	private Activity context;

	private ImageView progress;
	private ImageView background;
	private AnimationDrawable anim;
	/**
	 * Set by Remove so that a later Play does not restart an animation whose views are being taken
	 * down.
	 */
	private boolean stop = false;
	
	public SplashScreen(RelativeLayout _layout, Activity _context)
	{
		layout = _layout;
		context = _context;
	}
	
	public void Show()
	{
		DisplayMetrics dm = new DisplayMetrics();  
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		int h = dm.heightPixels;
		// Sizes scale with screen height against a 640-pixel baseline; for example, a
		// 1280-pixel-tall screen gives zoom 2.
		float zoom = h/640.0f;
		
		background = new ImageView(context);
		background.setBackgroundResource(R.drawable.title);
		
		BitmapFactory.Options opt = new BitmapFactory.Options();
		
		layout.addView(background, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The strip height and its gap from the bottom are the same value: 100 pixels at 640 high,
		// 200 at 1280.
		int th = (int)(100*zoom);
		params.bottomMargin = th;
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		progress = new ImageView(context);
	
		Bitmap img1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.progress1, opt);
		// Each frame is stretched to the full screen width and the strip height, whatever the
		// source aspect ratio.
		img1 = Bitmap.createScaledBitmap(img1, dm.widthPixels, th, true);
		BitmapDrawable bd1 = new BitmapDrawable(context.getResources(), img1);
		
		Bitmap img2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.progress2, opt);
		img2 = Bitmap.createScaledBitmap(img2, dm.widthPixels, th, true);
		BitmapDrawable bd2 = new BitmapDrawable(context.getResources(), img2);
		
		Bitmap img3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.progress3, opt);
		img3 = Bitmap.createScaledBitmap(img3, dm.widthPixels, th, true);
		BitmapDrawable bd3 = new BitmapDrawable(context.getResources(), img3);
		
		Bitmap img4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.progress4, opt);
		img4 = Bitmap.createScaledBitmap(img4, dm.widthPixels, th, true);
		BitmapDrawable bd4 = new BitmapDrawable(context.getResources(), img4);
		
		Bitmap img5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.progress5, opt);
		img5 = Bitmap.createScaledBitmap(img5, dm.widthPixels, th, true);
		BitmapDrawable bd5 = new BitmapDrawable(context.getResources(), img5);
		
		anim = new AnimationDrawable();
		anim.addFrame(bd1, 100);
		anim.addFrame(bd2, 100);
		anim.addFrame(bd3, 100);
		anim.addFrame(bd4, 100);
		anim.addFrame(bd5, 100);
		// Five frames at 100 ms each loop every half second until Remove stops them.
		anim.setOneShot(false);
		progress.setBackgroundDrawable(anim);
		
		layout.addView(progress, params);
	}
	
	public void Play()
	{
		if(stop) return;
		anim.start();
	}
	
	public void Remove()
	{
		stop = true;
		context.runOnUiThread(new Runnable() 
		{
			@Override
			public void run()
			{
				anim.stop();
				// Each view is removed from its current parent, which is the layout that Show
				// added it to.
				progress.clearAnimation();
				((RelativeLayout)progress.getParent()).removeView(progress);
				((RelativeLayout)background.getParent()).removeView(background);
			}
		});
	}
}
