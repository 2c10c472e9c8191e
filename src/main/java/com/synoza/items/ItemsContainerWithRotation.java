/*
 * Rotates a group of items around its drawing position. The children live in an inner container,
 * which is the only item added to this container's own list. Adding, removing, listing and size
 * queries all forward to that inner container. Draw temporarily rotates the batch transform around
 * the inner container's drawing.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;

import java.util.Iterator;

public class ItemsContainerWithRotation extends ItemsContainer
{
	private float rotation = 0f;
	/**
	 * Shadows the inherited items list; the inherited list holds only this inner container.
	 */
	private ItemsContainer items = new ItemsContainer();

	public ItemsContainerWithRotation()
	{
		items.parent = this;
		super.AddItem(items);
	}

	public void SetRotation(float angle)
	{
		rotation = angle;
	}

	public float GetRotation()
	{
		return rotation;
	}

	public void IncRotation(float delta)
	{
		rotation += delta;
	}

	@Override
	public void Draw(SpriteBatch batch)
	{
		// The container's own overload draws the inner container directly, without the rotation.
		Draw(batch, Math.round(x), Math.round(y));
	}

	@Override
	public void Draw(SpriteBatch batch, float offsetX, float offsetY)
	{
		if (!visible)
			return ;

		// rotate the batch transform around the draw position, then restore the saved copy
		Matrix4 newMat = batch.getTransformMatrix();
		// getTransformMatrix returns the batch's own matrix, which is then translated and rotated
		// in place, so a copy is kept to restore.
		Matrix4 prevMat = newMat.cpy();
		newMat.translate(offsetX, offsetY, 0);
		// Rotation is in degrees about the z axis, applied after moving the origin to the draw
		// position, so children at 0,0 turn around that point.
		newMat.rotate(0, 0, 1, rotation);
		batch.setTransformMatrix(newMat);
		items.Draw(batch, 0, 0);
		// Restoring the copy keeps the rotation from carrying into items drawn afterwards.
		batch.setTransformMatrix(prevMat);
	}

	@Override
	public void AddItem(Item item)
	{
		items.AddItem(item);
		// Children get the inner container as parent, so their absolute position passes through it
		// to this one.
		item.parent = items;
	}

	@Override
	public void RemoveItem(Item item)
	{
		items.RemoveItem(item);
	}

	@Override
	public void ClearItems()
	{
		items.ClearItems();
	}

	@Override
	public Iterator<Item> GetItems()
	{
		return items.GetItems();
	}

	@Override
	public float GetWidth()
	{
		return items.GetWidth();
	}

	@Override
	public float GetHeight()
	{
		return items.GetHeight();
	}
}
