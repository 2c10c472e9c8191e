/*
 * Implements IMarket on Android. It opens store pages through view intents and runs in-app
 * purchases through IabHelper. A purchase made by StartBilling, and every owned product that
 * CheckAndConsumeProducts finds, both end in Consume. Consume consumes the purchases
 * asynchronously and passes each successful SKU to Products.HandlePurchase. Billing errors appear
 * as an OK dialog. If the helper is already running an async operation, the call returns without
 * doing anything.
 */
package com.synoza.system;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.synoza.billing.IabHelper;
import com.synoza.billing.IabResult;
import com.synoza.billing.Inventory;
import com.synoza.billing.Purchase;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Products;
import com.synoza.gold_slots.PurchaseList;

import java.util.ArrayList;
import java.util.List;

public class AndroidMarket implements IMarket {
	
	/**
	 * The activity is used to reach the UI thread, to start intents and to host the purchase flow.
	 */
	private Activity context;
	private IabHelper iabHelper;
	private PurchaseList purchaseList;
	private Products products;
	
	public AndroidMarket(Activity context, IabHelper iabHelper, 
			Products products) {
		this.context = context;
		this.iabHelper = iabHelper;
		this.products = products;
		purchaseList = new PurchaseList();
	}
	
	public void SetProductsName() {
		purchaseList.SetProductsName();
	}

	@Override
	public void ShowProductsList() {
		// Show is posted to the UI thread, so callers on any thread can use this method.
		context.runOnUiThread(
		new Runnable() {
			
			@Override
			public void run() {
				purchaseList.Show(context);
			}
		});	
	}

	@Override
	public void GoToAppPage() {
		Intent intent = new Intent(Intent.ACTION_VIEW, 
				Uri.parse("market://details?id=com.synoza.gold_slots"));
		context.startActivity(intent);
	}
	
	/**
	 * Nothing is needed here on Android, so the method is empty.
	 */
	@Override
	public void StartMarket() {
	}

	@Override
	public void StartBilling(String sku) {
		try {
			// The purchase flow uses request code 0, and its outcome arrives later in the
			// listener.
			iabHelper.launchPurchaseFlow(context, sku, 0, 
			new IabHelper.OnIabPurchaseFinishedListener() {
				
				@Override
				public void onIabPurchaseFinished(IabResult result, Purchase info) {
					if (result.isFailure()){
						// -1005: the purchase flow was cancelled, no error dialog
						if (result.getResponse() != -1005){
							Cuc.Dialogs().ShowOkDialog("Error: " + result);
						}
						return;
					}
					// Only a successful purchase reaches consumption, and the product is granted
					// only after the consume step succeeds.
					Consume(info);
				}
			});
		}catch (IabHelper.IabAsyncInProgressException e){
			// While another async operation runs, the purchase request is dropped and the user is
			// not told.
			return;
		}
	
	}
	
	@Override
	public void CheckAndConsumeProducts() {
		IabHelper.QueryInventoryFinishedListener gotInventoryListener = 
		new IabHelper.QueryInventoryFinishedListener() {
			
			@Override
			public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
				if (result.isFailure()){
					Cuc.Dialogs().ShowOkDialog("Error: " + result);
				}else{
					// Only SKUs listed in P_IDS are checked, and every one the inventory still
					// holds is collected for consumption in one batch.
					String[] ids = PurchaseList.P_IDS;
					List<Purchase> purchases = new ArrayList<Purchase>();
					for (int i = 0; i < ids.length; i++){
						if (inventory.hasPurchase(ids[i])){
							purchases.add(inventory.getPurchase(ids[i]));
						}
					}
					Consume(purchases);
				}
			}
		};
		// The inventory query is started from the UI thread, and its result comes back in
		// gotInventoryListener.
		context.runOnUiThread(
		new Runnable() {
			
			@Override
			public void run() {
				try{
					iabHelper.queryInventoryAsync(gotInventoryListener);
				}catch (IabHelper.IabAsyncInProgressException e){
					return;
				}
			}
		});
		
	}
	
	/**
	 * A single purchase is wrapped in a one-element list, so both paths share the same consumption
	 * code.
	 */
	private void Consume(Purchase purchase){
		List<Purchase> purchases = new ArrayList<Purchase>();
		purchases.add(purchase);
		Consume(purchases);
	}
	
	private void Consume(List<Purchase> purchases){
		IabHelper.OnConsumeMultiFinishedListener consumeMultiListener = 
		new IabHelper.OnConsumeMultiFinishedListener() {
			
			@Override
			public void onConsumeMultiFinished(List<Purchase> purchases,
					List<IabResult> results) {
				// Result i belongs to purchase i. For example, with two purchases where the first
				// succeeds and the second fails, the first SKU is handled and a dialog shows the
				// second error.
				for (int i = 0; i < results.size(); i++){
					if (results.get(i).isSuccess()){
						products.HandlePurchase(
								purchases.get(i).getSku());
					}else{
						Cuc.Dialogs().ShowOkDialog("Error: " + results.get(i));
					}
				}
			}
		};
		
		try{
			iabHelper.consumeAsync(purchases, consumeMultiListener);
		}catch (IabHelper.IabAsyncInProgressException e){
			return;
		}
	}
	
	@Override
	public void GoToPublisherPage() {
		Intent intent = new Intent(Intent.ACTION_VIEW, 
				Uri.parse("market://search?q=pub:publisher.example"));
		context.startActivity(intent);
	}

}
