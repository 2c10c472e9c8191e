/*
 * Stand-in for the in-app billing service (see README). The account here pays for nothing: a
 * purchase flow ends in a failure, and the inventory holds only what is already in ACCOUNT, which
 * nothing in the game adds to. Answers come on the main looper, as the service's do.
 */
package com.synoza.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class IabHelper {
	/** What the account owns; it lasts as long as the process, as a store account outlives the app. */
	static final Inventory ACCOUNT = new Inventory();

	private Handler handler = new Handler(Looper.getMainLooper());
	private String asyncOperation = null;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnConsumeMultiFinishedListener {
		void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results);
	}

	public static class IabAsyncInProgressException extends Exception {
		public IabAsyncInProgressException(String message) {
			super(message);
		}
	}

	public IabHelper(Context context) {
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onIabSetupFinished(new IabResult(IabResult.RESPONSE_OK, "Setup successful."));
			}
		});
	}

	/** No purchase screen is ever opened, so no activity result belongs to this helper. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
			final OnIabPurchaseFinishedListener listener) throws IabAsyncInProgressException {
		Start("launchPurchaseFlow");
		Answer(new Runnable() {
			@Override
			public void run() {
				listener.onIabPurchaseFinished(new IabResult(IabResult.RESPONSE_BILLING_UNAVAILABLE,
						"Billing service unavailable on device."), null);
			}
		});
	}

	public void queryInventoryAsync(final QueryInventoryFinishedListener listener)
			throws IabAsyncInProgressException {
		Start("queryInventory");
		final Inventory inventory = ACCOUNT.copy();
		Answer(new Runnable() {
			@Override
			public void run() {
				listener.onQueryInventoryFinished(new IabResult(IabResult.RESPONSE_OK, "Inventory refresh successful."), inventory);
			}
		});
	}

	/** Each owned purchase is consumed once: it leaves the account and its result is a success. */
	public void consumeAsync(final List<Purchase> purchases, final OnConsumeMultiFinishedListener listener)
			throws IabAsyncInProgressException {
		Start("consume");
		final List<IabResult> results = new ArrayList<IabResult>();
		for (Purchase purchase : purchases) {
			if (ACCOUNT.erasePurchase(purchase.getSku()))
				results.add(new IabResult(IabResult.RESPONSE_OK, "Successful consume of sku " + purchase.getSku()));
			else
				results.add(new IabResult(IabResult.RESPONSE_ITEM_NOT_OWNED, "Item not owned: " + purchase.getSku()));
		}
		Answer(new Runnable() {
			@Override
			public void run() {
				listener.onConsumeMultiFinished(purchases, results);
			}
		});
	}

	private synchronized void Start(String operation) throws IabAsyncInProgressException {
		if (asyncOperation != null)
			throw new IabAsyncInProgressException("Can't start " + operation + " because " + asyncOperation + " is in progress.");
		asyncOperation = operation;
	}

	private void Answer(final Runnable answer) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				synchronized (IabHelper.this) {
					asyncOperation = null;
				}
				answer.run();
			}
		});
	}
}
