/*
 * The GL device stand-in (see README). Robolectric makes no GL surface, so nothing would run
 * libGDX's renderer: this plays the device and its GL thread. It gives libGDX a GL that draws
 * nothing, sizes the surface once, then draws frames on the test thread with frame times that
 * advance, idling Robolectric's paused main looper between frames, and turns taps into touch
 * events on the libGDX view.
 */
package com.synoza.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Proxy;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

public class Device {
	public static final int WIDTH = 720, HEIGHT = 480;
	public static final int FRAME_MS = 20;

	private final Activity activity;
	private final AndroidGraphics graphics;
	private final GL10 gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> null);

	/** Makes the surface of a started AndroidApplication, which creates and sizes the game. */
	public Device(AndroidApplication activity) {
		this.activity = activity;
		graphics = (AndroidGraphics) activity.getGraphics();
		AndroidGL20 gl20 = new AndroidGL20();
		graphics.setGL20(gl20);
		Gdx.gl = Gdx.gl20 = gl20;
		graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
		Frame();
	}

	/** One frame: FRAME_MS of time pass, the UI thread does its work, then libGDX draws. */
	public void Frame() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
		graphics.onDrawFrame(gl10);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void Run(long ms) {
		for (long t = 0; t < ms; t += FRAME_MS)
			Frame();
	}

	/** A finger down and up at (x, y) in screen pixels, a frame apart. */
	public void Tap(float x, float y) {
		Touch(MotionEvent.ACTION_DOWN, x, y);
		Frame();
		Touch(MotionEvent.ACTION_UP, x, y);
		Frame();
	}

	public View View() {
		return graphics.getView();
	}

	public void Back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Frame();
	}

	private void Touch(int action, float x, float y) {
		View view = View();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
