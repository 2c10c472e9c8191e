/*
 * Declares one method, LoadAndShow, for implementations to supply.
 */
package com.synoza.system;

public interface IChartboostBanner {
	public void LoadAndShow();
}
