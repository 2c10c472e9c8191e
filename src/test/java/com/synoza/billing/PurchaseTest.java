/*
 * Drives the lobby through Session taps and checks credits, dialogs and the shared
 * IabHelper.ACCOUNT after purchases. Register swaps in a Store subclass that records the SKUs it
 * is asked for and answers with a fixed result code, then installs a fresh AndroidMarket on Cuc.
 * The first test skips Register and so meets the unavailable-billing error. Buy taps the buy
 * button, presses a row and runs the loop so the posted answer gets handled. ACCOUNT is static, so
 * emptyTheAccount clears every product after each test.
 */
package com.synoza.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Products;
import com.synoza.gold_slots.PurchaseList;
import com.synoza.host.Session;
import com.synoza.system.AndroidMarket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying credits from the lobby's buy button, through the billing stand-in and its ACCOUNT. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	/**
	 * Row labels exactly as the buy dialog lists them, in product order, because rows are pressed
	 * by their text.
	 */
	private static final String[] ROWS = { "2000 credits - 1.99$", "5000 credits - 4.99$ + 1000 free",
		"10000 credits - 9.99$ + 8000 free", "25000 credits - 24.99$ + 35000 free",
		"50000 credits - 49.99$ + 100000 free", "100000 credits - 99.99$ + 300000 free" };
	/**
	 * Credits each row adds, counting the free ones: for example 5000 + 1000 gives 6000, and 25000
	 * + 35000 gives 60000.
	 */
	private static final long[] CREDITS = { 2000, 6000, 18000, 60000, 150000, 400000 };

	/** A store that answers with result: a paid one puts the purchase in ACCOUNT first. */
	private static class Store extends IabHelper {
		final List<String> asked = new ArrayList<String>();
		final int result;

		Store(Context context, int result) {
			super(context);
			this.result = result;
		}

		@Override
		public void launchPurchaseFlow(Activity activity, String sku, int requestCode, final OnIabPurchaseFinishedListener listener) {
			asked.add(sku);
			// Only RESPONSE_OK makes a purchase and records it in ACCOUNT, so a later consume has
			// something to remove. Any other code hands the listener a null purchase.
			final Purchase purchase = result == IabResult.RESPONSE_OK ? new Purchase(sku) : null;
			if (purchase != null)
				ACCOUNT.addPurchase(purchase);
			// The answer is posted instead of given inside launchPurchaseFlow. The tests run the
			// session afterwards so that it arrives.
			new Handler(Looper.getMainLooper()).post(() -> listener.onIabPurchaseFinished(new IabResult(result, "answer"), purchase));
		}
	}

	@After
	public void emptyTheAccount() {
		// ACCOUNT is static and outlives each test, so every known product id is erased to keep
		// purchases from leaking into the next test.
		for (String id : PurchaseList.P_IDS)
			IabHelper.ACCOUNT.erasePurchase(id);
	}

	private static long Credits() {
		return Cuc.GetData().money.Get();
	}

	/**
	 * Builds a market over the new store and installs it on Cuc, replacing the market the first
	 * test meets, whose billing is unavailable.
	 */
	private static Store Register(Session s, int result) {
		Store store = new Store(s.activity, result);
		AndroidMarket market = new AndroidMarket(s.activity, store, new Products());
		market.SetProductsName();
		Cuc.SetMarket(market);
		return store;
	}

	private void Buy(Session s, int row) {
		// Screen point of the lobby's buy button, the same tap that opens the list in the first
		// test.
		s.Tap(336, 227);
		s.Press(ROWS[row]);
		s.Run(100);
	}

	@Test
	public void unpaidTheBuyListEndsInAnErrorAndNoCredits() {
		Session s = new Session();
		s.Tap(336, 227);
		// The dialog text joins the title and the bracketed rows with " / ", for example "Buy
		// credits / [2000 credits - 1.99$] / ...".
		assertEquals("Buy credits / [" + String.join("] / [", ROWS) + "]", s.DialogText());
		s.Press(ROWS[2]);
		s.Run(100);
		// Without Register, billing reports response 3 and the error shows with an OK button,
		// while credits stay at the starting 1000.
		assertEquals("Error: Billing service unavailable on device. (response 3) / [OK]", s.DialogText());
		assertEquals(1000, Credits());
	}

	@Test
	public void eachRowBuysItsProductWhichIsConsumedAndCreditedOnce() {
		Session s = new Session();
		Store store = Register(s, IabResult.RESPONSE_OK);
		long credits = 1000;
		for (int row = 0; row < ROWS.length; row++) {
			Buy(s, row);
			// Running total: after rows 0 and 1 it is 1000 + 2000 + 6000 = 9000.
			credits += CREDITS[row];
			assertEquals(credits, Credits());
			assertEquals("You have bought " + CREDITS[row] + " credits! / [OK]", s.DialogText());
			s.Press("OK");
			// Each purchase must be consumed right after crediting, or the CheckAndConsumeProducts
			// call below would credit it again.
			assertFalse(IabHelper.ACCOUNT.hasPurchase(PurchaseList.P_IDS[row]));
		}
		assertEquals(Arrays.asList(PurchaseList.P_IDS), store.asked);
		// A recheck after every row finds nothing left in ACCOUNT, so credits stay the same and no
		// dialog opens.
		Cuc.Market().CheckAndConsumeProducts();
		s.Run(100);
		assertEquals(credits, Credits());
		assertEquals("none", s.DialogText());
	}

	@Test
	public void aPaidPurchaseFoundAtStartIsCreditedOnce() {
		IabHelper.ACCOUNT.addPurchase(new Purchase(PurchaseList.P_IDS[1]));
		Session s = new Session();
		s.Run(100);
		// Start-up finds the pending purchase of product 1 and credits it: 1000 + 6000 = 7000.
		assertEquals(7000, Credits());
		assertEquals("You have bought 6000 credits! / [OK]", s.DialogText());
		assertFalse(IabHelper.ACCOUNT.hasPurchase(PurchaseList.P_IDS[1]));
		// A second session over the same ACCOUNT must not credit again, because the purchase was
		// consumed.
		new Session().Run(100);
		assertEquals(7000, Credits());
	}

	@Test
	public void aCancelledPurchaseAndAnUnknownProductAddNothingAndSayNothing() {
		Session s = new Session();
		// A non-OK result code, so Store makes no purchase. The test expects no dialog, not an
		// error.
		Register(s, -1005);
		Buy(s, 0);
		assertEquals("none", s.DialogText());
		// Handling an id the product list does not know changes neither credits nor dialogs.
		new Products().HandlePurchase("com.synoza.gold_slots.v3.credits_1");
		s.Run(100);
		assertEquals("none", s.DialogText());
		assertEquals(1000, Credits());
	}
}
