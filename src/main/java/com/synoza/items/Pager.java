/*
 * Shows one page at a time out of a list of containers. Pages are kept apart from the ordinary
 * child list. Draw and the pointer handlers first run the base container's own children, then only
 * the current page. Update and DrawPrimitives reach only the current page. No page is current
 * until GoToPage gets a valid index.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.Iterator;

public class Pager extends ItemsContainer
{
	protected ArrayList<ItemsContainer> pages = new ArrayList<ItemsContainer>();

	private ItemsContainer currentPage = null;
	private int currentPageNum = -1;

	public void AddPage(ItemsContainer page)
	{
		// Pages get this pager as parent for absolute positioning but are not added to the items
		// list.
		page.parent = this;
		pages.add(page);
	}

	public void GoToPage(int id)
	{
		// Out-of-range ids are ignored and leave the current page as it was.
		if (id < 0 || id >= pages.size())
			return;

		currentPage = pages.get(id);
		currentPageNum = id;
	}

	public Iterator<ItemsContainer> GetPages()
	{
		return pages.iterator();
	}

	public int GetPagesNum()
	{
		return pages.size();
	}

	public Item GetCurrentPage()
	{
		return currentPage;
	}

	public int GetCurrentPageNum()
	{
		return currentPageNum;
	}

	public ItemsContainer GetPageByIdx(int idx)
	{
		if (idx >= 0 && idx < pages.size())
			return pages.get(idx);

		return null;
	}

	/**
	 * Wraps around: from page 0, or with no page selected (-1), it goes to the last page.
	 */
	public void PrevPage()
	{
		if (GetCurrentPageNum() > 0)
			GoToPage(GetCurrentPageNum() - 1);
		else
			GoToPage(GetPagesNum() - 1);
	}

	/**
	 * From the last page it wraps to page 0. With no page selected, -1 is below the last index, so
	 * it goes to page 0.
	 */
	public void NextPage()
	{
		if (GetCurrentPageNum() < GetPagesNum() - 1)
			GoToPage(GetCurrentPageNum() + 1);
		else
			GoToPage(0);
	}

	@Override
	public void Draw(SpriteBatch batch)
	{
		super.Draw(batch);

		if (visible)
			if (currentPage != null)
				currentPage.Draw(batch, GetAbsoluteX(), GetAbsoluteY());
	}

	@Override
	public void DrawPrimitives()
	{
		if (visible)
			if (currentPage != null)
				currentPage.DrawPrimitives(x, y);
	}

	@Override
	public void Draw(SpriteBatch batch, float offsetX, float offsetY)
	{
		super.Draw(batch, offsetX, offsetY);

		if (visible)
			if (currentPage != null)
				currentPage.Draw(batch, offsetX, offsetY);
	}

	@Override
	public void DrawPrimitives(float offsetX, float offsetY)
	{
		if (visible)
			if (currentPage != null)
				currentPage.DrawPrimitives(offsetX, offsetY);
	}

	@Override
	public void Update(float deltaTime)
	{
		if (visible)
			if (currentPage != null)
				currentPage.Update(deltaTime);
	}

	@Override
	public boolean ProcessDown(float x, float y)
	{
		// Base children and the current page both see every press; only the page's answer is
		// returned.
		super.ProcessDown(x, y);

		if (visible)
			if (currentPage != null)
				return currentPage.ProcessDown(x, y);

		return false;
	}

	@Override
	public void ProcessMove(float x, float y)
	{
		super.ProcessMove(x, y);

		if (visible)
			if (currentPage != null)
				currentPage.ProcessMove(x, y);
	}

	@Override
	public void ProcessUp()
	{
		super.ProcessUp();

		if (visible)
			if (currentPage != null)
				currentPage.ProcessUp();
	}
}
