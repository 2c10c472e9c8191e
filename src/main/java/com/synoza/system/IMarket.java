package com.synoza.system;

/**
 * The app store: its pages and in-app purchases.
 */
public interface IMarket {
	public void ShowProductsList();
	public void GoToAppPage();
	public void StartMarket();
	public void StartBilling(String sku);
	public void CheckAndConsumeProducts();
	public void GoToPublisherPage();
}
