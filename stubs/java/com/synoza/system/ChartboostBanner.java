/*
 * Stand-in for the Chartboost ad service (see README). It shows no ad; it counts the requests,
 * which come from the GL thread and from a timer thread.
 */
package com.synoza.system;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public class ChartboostBanner implements IChartboostBanner {
	public static final AtomicInteger REQUESTS = new AtomicInteger();

	@Override
	public void LoadAndShow() {
		Log.i("Chartboost", "ad request " + REQUESTS.incrementAndGet());
	}
}
