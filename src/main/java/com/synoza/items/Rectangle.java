/*
 * Draws a filled, colored rectangle of a given Size as two triangles, using the ShapeRenderer from
 * Cuc.GetShapeRenderer during a SpriteBatch pass.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.types.Size;

public class Rectangle extends Item
{
	private Size size;
	private Color color = Color.WHITE;

	public Rectangle(Size size)
	{
		SetSize(size);
	}

	public Rectangle(Size size, Color color)
	{
		SetSize(size);
		SetColor(color);
	}

	public void SetSize(Size size)
	{
		this.size = size;
	}

	public void SetColor(Color color)
	{
		this.color = color;
	}

	@Override
	public float GetWidth()
	{
		return size.w;
	}

	@Override
	public float GetHeight()
	{
		return size.h;
	}

	@Override
	public void Draw(SpriteBatch batch, float x, float y)
	{
		if (visible)
		{
			ShapeRenderer shapeRenderer = Cuc.GetShapeRenderer();
			// libGDX does not allow the batch and the shape renderer to draw at once. The batch is
			// therefore ended first and restarted after, so this must be called between
			// batch.begin() and batch.end().
			batch.end();

			// Copying the batch's projection and transform keeps the rectangle in the same
			// coordinates as the sprites, including any rotation already applied to the batch
			// transform.
			shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
			shapeRenderer.setTransformMatrix(batch.getTransformMatrix());
			shapeRenderer.setColor(color);

			shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
			// The two triangles split the rectangle along the diagonal from its bottom-right
			// corner to its top-left corner.
			shapeRenderer.triangle(x, y, x + size.w, y, x, y + size.h);
			shapeRenderer.triangle(x + size.w, y, x + size.w, y + size.h, x, y + size.h);
			shapeRenderer.end();
			batch.begin();
		}
	}
}
