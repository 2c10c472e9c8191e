/*
 * Stand-in for the in-app billing service (see README): one owned product.
 */
package com.synoza.billing;

public class Purchase {
	private String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
