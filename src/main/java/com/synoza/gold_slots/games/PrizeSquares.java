/*
 * Collects colored square outlines around prize symbols and draws them with libGDX's ShapeRenderer
 * while the sprite batch is paused; Lines resets and refills it for each record it shows.
 */
package com.synoza.gold_slots.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.ItemsContainer;

public class PrizeSquares extends ItemsContainer {
	
	public final float SIZE = 55;
	
	public float[] xs = new float[40];
	public float[] ys = new float[40];
	private Color[] colors = new Color[40];
	public int squaresNum = 0;
	private ShapeRenderer shape;
	
	public PrizeSquares() {
		shape = Cuc.GetShapeRenderer();
	}
	
	public void Reset() {
		squaresNum = 0;
	}
	
	/**
	 * Stores the square slightly offset from the symbol position; the arrays hold 40 squares and
	 * Reset only rewinds the count.
	 */
	public void AddSquare(float x, float y, Color col) {
		xs[squaresNum] = x - 2.5f;
		ys[squaresNum] = y - 3.5f;
		colors[squaresNum] = col;
		squaresNum++;
	}
	
	@Override
	public void Draw(SpriteBatch sb, float baseX, float baseY) {
		// The batch is ended so that shape drawing uses the same projection and transform, then
		// restarted for later sprites; the stored coordinates are used as they are, and baseX and
		// baseY are ignored.
		sb.end();
		shape.setProjectionMatrix(sb.getProjectionMatrix());
		shape.setTransformMatrix(sb.getTransformMatrix());
		
		for (int i = 0; i < squaresNum; i++) {
			shape.setColor(colors[i]);
			shape.begin(ShapeRenderer.ShapeType.Filled);
			
			// The top and bottom edges extend 1.5 past each side so that the corners are filled.
			Line.DrawLine(shape, xs[i] - 1.5f, ys[i], xs[i] + SIZE + 1.5f, ys[i]);
			Line.DrawLine(shape, xs[i] + SIZE, ys[i], xs[i] + SIZE, ys[i] + SIZE);
			Line.DrawLine(shape, xs[i] + SIZE + 1.5f, ys[i] + SIZE, xs[i] - 1.5f, ys[i] + SIZE);
			Line.DrawLine(shape, xs[i], ys[i] + SIZE, xs[i], ys[i]);
			
			shape.end();
		}
		
		sb.begin();
	}
	
}
