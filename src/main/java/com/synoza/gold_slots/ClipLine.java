package com.synoza.gold_slots;

import com.badlogic.gdx.math.Rectangle;

/**
 * Cuts a segment where it lies in a rectangle. The segment travels in out as (x, y) to
 * (width, height).
 */
public class ClipLine
{
	/**
	 * Removes the part of (x1, y1)-(x2, y2) inside the rectangle (rx, ry, rw, rh) and writes what
	 * is left to out. A segment that starts or ends inside keeps its outside part, one wholly inside
	 * shrinks to its start point, and one that misses the rectangle or crosses it with both ends
	 * outside is left whole.
	 */
	public static void Clip(float x1, float y1, float x2, float y2,
							float rx, float ry, float rw, float rh, Rectangle out)
	{
		float dx = x2 - x1, dy = y2 - y1;
		float t0 = 0, t1 = 1;
		float[] p = { -dx, dx, -dy, dy };
		float[] q = { x1 - rx, rx + rw - x1, y1 - ry, ry + rh - y1 };

		out.set(x1, y1, x2, y2);

		// Liang-Barsky: [t0, t1] is the part of the segment inside the rectangle.
		for (int i = 0; i < 4; i++)
		{
			if (p[i] == 0)
			{
				if (q[i] < 0)
					return;
			}
			else
			{
				float t = q[i] / p[i];
				if (p[i] < 0)
					t0 = Math.max(t0, t);
				else
					t1 = Math.min(t1, t);
			}
		}

		if (t0 > t1)
			return;

		if (t0 <= 0 && t1 >= 1)
			out.set(x1, y1, x1, y1);
		else if (t0 <= 0)
			out.set(x1 + dx * t1, y1 + dy * t1, x2, y2);
		else if (t1 >= 1)
			out.set(x1, y1, x1 + dx * t0, y1 + dy * t0);
	}
}
