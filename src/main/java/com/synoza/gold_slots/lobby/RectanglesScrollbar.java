/*
 * Shows a row of rectangles as a page indicator. The current rectangle is white, its two
 * neighbours are light cyan and the rest are blue, and text on each side shows how many rectangles
 * are hidden beyond the visible range. Prev and Next shift every rectangle by one step and move
 * the current index, then UpdateInfo recolours the rectangles, sets their visibility and refreshes
 * the side counts. The caller must keep the index between 0 and rectsNum - 1, because the methods
 * do not bound it.
 */
package com.synoza.gold_slots.lobby;

import com.badlogic.gdx.graphics.Color;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Rectangle;
import com.synoza.items.types.Size;
import com.synoza.resource.Fonts;

public class RectanglesScrollbar extends ItemsContainer {

    private Rectangle[] rects;
    private Color DEFAULT_COLOR = new Color(0.0078431373f, 0.5411765f, 0.7490196f, 1);
    private Color CURRENT_COLOR = new Color(1, 1, 1, 1);
    private Color SIDE_COLOR = new Color(0.6f, 1, 1, 1);
    private int currentRect = 0;
    private float rectWidth = 0;
    private int visiblesNum = 0;
    private CenteredText leftRemains;
    private CenteredText rightRemains;

    /**
     * rectsNum must be at least 1, since UpdateInfo reads rects[currentRect]. width is the step
     * between rectangle x positions and is separate from rectSize.
     */
    public RectanglesScrollbar(int rectsNum, Size rectSize, float width, int visiblesNum) {

        rects = new Rectangle[rectsNum];
        rectWidth = width;
        this.visiblesNum = visiblesNum;
        leftRemains = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL), 0.8f);
        rightRemains = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL), 0.8f);

        float rectX = 0;

        // Rectangle i starts at x = i * width, so the current rectangle (index 0) is at x=0.
        for (int i = 0; i < rects.length; i++) {
            rects[i] = new Rectangle(rectSize, DEFAULT_COLOR);
            rects[i].x = rectX;
            rectX += width;
            AddItem(rects[i]);
        }

        UpdateInfo();

        AddItem(leftRemains);
        AddItem(rightRemains);

        leftRemains.x = -167;
        leftRemains.y = 8;

        rightRemains.x = 177;
        rightRemains.y = 8;
    }

    /**
     * Moving every rectangle by one step keeps the current one at x=0, so rectangle i is always at
     * (i - currentRect) * width.
     */
    public void Prev() {
        currentRect--;
        for (int i = 0; i < rects.length; i++) {
            rects[i].x += rectWidth;
            // Every rectangle is reset to the default colour here, so UpdateInfo only has to paint
            // the current one and its neighbours.
            rects[i].SetColor(DEFAULT_COLOR);
        }
        UpdateInfo();
    }

    public void Next() {
        currentRect++;
        for (int i = 0; i < rects.length; i++) {
            rects[i].x -= rectWidth;
            rects[i].SetColor(DEFAULT_COLOR);
            rects[i].visible = false;
        }
        UpdateInfo();
    }

    /**
     * For example, with 10 rectangles, visiblesNum 2 and currentRect 5, rectangles 3 to 7 are
     * visible. The left count is 5 - 2 = 3 (rectangles 0 to 2) and the right count is 10 - 5 - 2 -
     * 1 = 2 (rectangles 8 and 9).
     */
    private void UpdateInfo() {
        rects[currentRect].SetColor(CURRENT_COLOR);
        if (currentRect > 0) {
            rects[currentRect - 1].SetColor(SIDE_COLOR);
        }
        if (currentRect < rects.length - 1) {
            rects[currentRect + 1].SetColor(SIDE_COLOR);
        }

        for (int i = 0; i < rects.length; i++) {
            if (Math.abs(currentRect - i) > visiblesNum) {
                rects[i].visible = false;
            } else {
                rects[i].visible = true;
            }
        }

        int rightRemainsNum = rects.length - currentRect - visiblesNum - 1;
        int leftRemainsNum = currentRect - visiblesNum;
        
        // A count of zero or less shows empty text, so nothing is drawn on that side.
        if (leftRemainsNum > 0) {
            leftRemains.SetText(leftRemainsNum + "");
        } else {
            leftRemains.SetText("");
        }
        if (rightRemainsNum > 0) {
            rightRemains.SetText(rightRemainsNum + "");
        } else {
            rightRemains.SetText("");
        }
    }
}
