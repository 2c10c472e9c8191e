/*
 * Builds a dialog listing six credit bundles with prices and starts billing for the one the user
 * taps. SetProductsName must run before Show so the list has labels, and the label order must
 * match P_IDS because the tapped position indexes that array.
 */
package com.synoza.gold_slots;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.synoza.resource.strings.StringId;
import com.synoza.resource.strings.Strings;

public class PurchaseList
{
	public static final String[] P_IDS = new String[]{
	Products.CREDITS_2000, Products.CREDITS_5000_1000,
	Products.CREDITS_10000_8000, Products.CREDITS_25000_35000,
	Products.CREDITS_50000_100000, Products.CREDITS_100000_300000
};

	private CharSequence[] products;

	public PurchaseList()
	{
		
	}
	
	public void SetProductsName()
	{
		
	// Entry i describes P_IDS[i]; the base amount goes through StringId.CreditsString and the
	// price and bonus are appended as plain text.
	products = new CharSequence[]{
		StringId.CreditsString(2000) + " - 1.99$",
		StringId.CreditsString(5000) + " - 4.99$ + 1000 free",
		StringId.CreditsString(10000) + " - 9.99$ + 8000 free",
		StringId.CreditsString(25000) + " - 24.99$ + 35000 free",
		StringId.CreditsString(50000) + " - 49.99$ + 100000 free",
		StringId.CreditsString(100000) + " - 99.99$ + 300000 free",
	};
		
	}
	
	public void Show(Context context)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(Strings.Get("buy-credits-dialog"));
		builder.setItems(products, new DialogInterface.OnClickListener()
		{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
				BuyCredits(which);					
				}
		});
		AlertDialog alert = builder.create();
		alert.show();			
	}
	
	private void BuyCredits(int which)
	{
		// which is the zero-based position of the tapped row.
		Cuc.Market().StartBilling(P_IDS[which]);
	}

}
