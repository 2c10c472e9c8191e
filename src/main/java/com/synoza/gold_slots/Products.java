/*
 * Converts a purchased store product id into a credit amount, adds the credits to the player's
 * money through Cuc.GetData() and shows a localized confirmation. An id that matches none of the
 * six constants leaves the amount at zero, so nothing is added or shown.
 */
package com.synoza.gold_slots;

import com.synoza.resource.strings.Strings;

public class Products
{
public static final String CREDITS_2000 = "com.synoza.gold_slots.v3.credits_2000";
public static final String CREDITS_5000_1000 = "com.synoza.gold_slots.v3.credits_5000_1000";
public static final String CREDITS_10000_8000 = "com.synoza.gold_slots.v3.credits_10000_8000";
public static final String CREDITS_25000_35000 = "com.synoza.gold_slots.v3.credits_25000_35000";
public static final String CREDITS_50000_100000 = "com.synoza.gold_slots.v3.credits_50000_100000";
public static final String CREDITS_100000_300000 = "com.synoza.gold_slots.v3.credits_100000_300000";
	
	


public void HandlePurchase(String productId)
{
	int credits = 0;
	if (productId.equals(CREDITS_2000))
	{
		credits = 2000;
	}
	else if (productId.equals(CREDITS_5000_1000))
	{
		// Each bundle pays its base plus its bonus, e.g. the 5000_1000 id gives 5000 + 1000 =
		// 6000.
		credits = 6000;
	}
	else if (productId.equals(CREDITS_10000_8000))
	{
		credits = 18000;		
	}
	else if (productId.equals(CREDITS_25000_35000))
	{
		credits = 60000;		
	}
	else if (productId.equals(CREDITS_50000_100000))
	{
		credits = 150000;
	}
	else if (productId.equals(CREDITS_100000_300000))
	{
		credits = 400000;
	}
	if(credits > 0)
	{
	Cuc.GetData().money.Add(credits);
	
	// The {1} marker in the localized text becomes the amount with a leading space.
	Cuc.Dialogs().ShowOkDialog(Strings.Get("you-have-bought").replace("{1}", " " + credits));
	}
}





}
