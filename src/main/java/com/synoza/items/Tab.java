package com.synoza.items;

/**
 * A clickable tab that shows one item when on and another when off.
 */
public class Tab extends ClickableItem
{
	private Item on, off;

	public Tab(Item on, Item off)
	{
		super(off, null);
		this.on = on;
		this.off = off;
	}

	public void SetOn()
	{
		SetItem(on);
	}

	public void SetOff()
	{
		SetItem(off);
	}
}
