/*
 * Stand-in for the in-app billing service (see README): the products an account owns.
 */
package com.synoza.billing;

import java.util.LinkedHashMap;
import java.util.Map;

public class Inventory {
	private Map<String, Purchase> purchases = new LinkedHashMap<String, Purchase>();

	public boolean hasPurchase(String sku) {
		return purchases.containsKey(sku);
	}

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}

	synchronized void addPurchase(Purchase purchase) {
		purchases.put(purchase.getSku(), purchase);
	}

	synchronized boolean erasePurchase(String sku) {
		return purchases.remove(sku) != null;
	}

	synchronized Inventory copy() {
		Inventory inventory = new Inventory();
		inventory.purchases.putAll(purchases);
		return inventory;
	}
}
