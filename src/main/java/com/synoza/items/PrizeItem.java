/*
 * A NumberItem that also keeps its numeric value, so amounts can be added or withdrawn and the
 * digits are redrawn on each change.
 */
package com.synoza.items;

import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Align;

public class PrizeItem extends NumberItem
{
	private long value = 0;
	public PrizeItem(ResourceManager resources, String pack)
	{
		super(resources, pack, Align.LEFT);
	}
	
	public PrizeItem(ResourceManager resources, String pack, Align align)
	{
		super(resources, pack, align);
	}
	
	@Override
	public void SetValue(long value)
	{
		super.SetValue(value);	
		this.value = value;
	}
	
	public long GetValue()
	{
		return this.value;
	}
	
	public long Withdraw(long value)
	{
		// Asking for more than is held empties the balance and returns 0. E.g. holding 50,
		// Withdraw(80) leaves 0 and returns 0, while Withdraw(30) leaves 20 and returns 30.
		if (this.value < value)
		{
			SetValue(0);
			return 0;
		}
			
		SetValue(this.value - value);
		return value;
	}
	
	public void Add(long value)
	{
		SetValue(this.value + value);
	}
}
