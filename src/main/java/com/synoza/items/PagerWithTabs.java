/*
 * Links a row of tabs to a pager. Each tab gets its index as a parameter and a shared callback. A
 * tab click shows the page of that index, turns that tab on and turns the rest off.
 */
package com.synoza.items;

import com.synoza.items.types.ItemCallback;

public class PagerWithTabs extends ItemsContainer
{
	private Tab tabs[] = null;
	public Pager pager = null;

	public PagerWithTabs(Tab tabs[])
	{
		this.tabs = tabs;
		this.pager = new Pager();

		ItemCallback cl = new ItemCallback()
		{
			@Override
			public void Event(long i)
			{
				TogglePage((int)i);
			}
		};

		if (tabs != null)
		{
			for (int i = 0; i < tabs.length; i++)
			{
				Tab t = tabs[i];
				t.SetParam(i);
				t.SetClickCallback(cl);

				AddItem(t);
			}
			// The pager holds no pages yet, so GoToPage ignores index 0 here and only the tab
			// states change.
			TogglePage(0);
		}
		// Added after the tabs, so the pager draws over them and is checked first for presses.
		AddItem(pager);
	}

	private void TogglePage(int idx)
	{
		pager.GoToPage(idx);
		UpdateTabs(idx);
	}

	private void UpdateTabs(int onIdx)
	{
		for (int i = 0; i < tabs.length; i++)
		{
			if (i == onIdx)
				tabs[i].SetOn();
			else
				tabs[i].SetOff();
		}
	}
}
