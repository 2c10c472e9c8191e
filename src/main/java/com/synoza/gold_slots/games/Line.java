/*
 * Draws a payline as a chain of 3-pixel-thick filled segments through the x/y pairs in coords, in
 * its color. Nothing is drawn unless both visible and blinkVisible are true. Save and Restore keep
 * a copy of those two flags. With prize squares present, each segment is clipped against every
 * square; otherwise all segments are drawn with a dot at each point in dots.
 */
package com.synoza.gold_slots.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.synoza.gold_slots.ClipLine;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.Item;

public class Line extends Item
{
  /**
   * A second visibility flag. Draw returns early unless both this flag and visible are true.
   */
  public boolean blinkVisible = true;
  
  /**
   * Vertices as x,y pairs, where each two consecutive pairs form a segment. With two values or
   * fewer, no segment is drawn.
   */
  private float[] coords = null; 
  private float[] dots = null; 
  private Color color = null;
  
  private PrizeSquares squares = null;
  
  private boolean[] draw = null;

  public Line(float[] coords, float[] dots, Color color, PrizeSquares squares)
  {
    this.coords = coords;
    this.dots = dots;
    this.color = color;

    this.squares = squares;
    
    draw = new boolean[coords.length / 2];
  }
  
  private boolean saveBlinkVisible;
  private boolean saveVisible;
  
  /**
   * Calling Restore before any Save sets both flags to false, the Java default.
   */
  public void Save()
  {
    saveBlinkVisible = blinkVisible;
    saveVisible = visible;
  }
  
  public void Restore()
  {
    blinkVisible = saveBlinkVisible;
    visible = saveVisible;
  }

  private void DrawDot(float x, float y)
  {
    ShapeRenderer shaperenderer = Cuc.GetShapeRenderer();
    shaperenderer.circle(x, y, 4);
  }
  
  private void DrawLineInner(ShapeRenderer shaperenderer, float x1, float y1, float x2, float y2)
  {
    // Starts each segment 1 pixel further left than given.
    DrawLine(shaperenderer, x1 - 1f, y1, x2, y2);
  }
  
  // Draws a 3px thick line as two filled triangles
  public static void DrawLine(ShapeRenderer shaperenderer, float x1, float y1, float x2, float y2)
  {
    // The sin/cos terms move each end point 1.5 to either side, across the segment. For example,
    // from (0,0) to (10,0) the angle is 0 and the corners are (0,-1.5), (0,1.5), (10,-1.5) and
    // (10,1.5).
    float  angle = (float)Math.atan2(y2 - y1, x2 - x1);
    float  x1_ = x1 + (float)Math.sin(angle) * 1.5f;
    float  y1_ = y1 - (float)Math.cos(angle) * 1.5f;
    float  x2_ = x1 - (float)Math.sin(angle) * 1.5f;
    float  y2_ = y1 + (float)Math.cos(angle) * 1.5f;
    float  x3_ = x2 + (float)Math.sin(angle) * 1.5f;
    float  y3_ = y2 - (float)Math.cos(angle) * 1.5f;
    float  x4_ = x2 - (float)Math.sin(angle) * 1.5f;
    float  y4_ = y2 + (float)Math.cos(angle) * 1.5f;
    
    shaperenderer.triangle(x1_, y1_, x3_, y3_, x4_, y4_);
    shaperenderer.triangle(x4_, y4_, x2_, y2_, x1_, y1_);
  }

  @Override
  public void Draw(SpriteBatch spritebatch, float offset_x, float offset_y)
  {
    if (!visible || !blinkVisible) return;
    
    ShapeRenderer shaperenderer = Cuc.GetShapeRenderer();
    
    // The caller's batch must already be begun. The batch is ended so the shape renderer can draw,
    // and it is begun again at the end; copying its matrices lines the shapes up with the sprites.
    spritebatch.end();
    shaperenderer.setProjectionMatrix(spritebatch.getProjectionMatrix());
    shaperenderer.setTransformMatrix(spritebatch.getTransformMatrix());
    shaperenderer.setColor(color);

    if (squares.squaresNum > 0)
    {
      shaperenderer.begin(ShapeRenderer.ShapeType.Filled);
      
      for (int i = 0; i < draw.length; i ++)
        draw[i] = false;
      
      for (int i = 2; i < coords.length; i += 2)
      {
        float sx1 = offset_x + coords[i - 2];
        float sy1 = offset_y + coords[i - 1];
        float sx2 = offset_x + coords[i];
        float sy2 = offset_y + coords[i + 1];
        
        // Segment end points are stored as x/y and width/height
        Rectangle out = new Rectangle();
        out.x = sx1;
        out.y = sy1;
        out.width = sx2;
        out.height = sy2;
        
        // Each call receives the end points left in out by the previous square and also gets out
        // as its target.
        int j = 0;
        while (j < squares.squaresNum)
        {        
          ClipLine.Clip(out.x, out.y, out.width, out.height,
                        squares.xs[j], squares.ys[j],
                        squares.SIZE, squares.SIZE,
                        out);
          j++;
        }
        // Only the horizontal extent is tested: 100 to 104 is skipped, 100 to 105 is drawn.
        if ((out.width - out.x) >= 5)
          DrawLineInner(shaperenderer, out.x, out.y, out.width, out.height);
      }
      shaperenderer.end();
    }
    else
    {
      shaperenderer.begin(ShapeRenderer.ShapeType.Filled);
      for (int i = 2; i < coords.length; i += 2)
      {
        float sx1 = offset_x + coords[i - 2];
        float sy1 = offset_y + coords[i - 1];
        float sx2 = offset_x + coords[i];
        float sy2 = offset_y + coords[i + 1];
        DrawLineInner(shaperenderer, sx1, sy1, sx2, sy2);
      }      
      shaperenderer.end();
      
      shaperenderer.begin(ShapeRenderer.ShapeType.Filled);
      for (int i = 0; i < dots.length; i += 2)
        DrawDot(offset_x + dots[i], offset_y + dots[i + 1] - 1.5f);
      shaperenderer.end();
    }
    
    spritebatch.begin();
  }
}
