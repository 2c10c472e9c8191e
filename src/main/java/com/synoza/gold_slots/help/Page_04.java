/*
 * Lays out a pay table for four symbols: a row of symbol images along the top and, under each one,
 * three prize values for 3, 4 and 5 matching symbols, with the labels "3:", "4:" and "5:" on the
 * left. The constructor only places empty items, and SetSymbol fills in one column at a time.
 */
package com.synoza.gold_slots.help;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.RH;
import com.synoza.items.Font;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.resource.Fonts;

public class Page_04 extends ItemsContainer {

    private StaticItem symbols[] = new StaticItem[4];
    private TextItem labels[] = new TextItem[3];
    /**
     * Indexed as [symbol column][row], where rows 0, 1 and 2 line up with the labels 3:, 4: and
     * 5:.
     */
    private TextItem prizes[][] = new TextItem[4][3];

    public Page_04() {

        int i;
        float xsym = 90f;
        float xpos = 107f;

        for (i = 0; i < symbols.length; i++) {
            symbols[i] = new StaticItem(null);
            symbols[i].x = xsym;
            symbols[i].y = 150f;
            AddItem(symbols[i]);
            xsym += 55f;
        }

        Font font = RH.GetFont(Fonts.FONT_NORMAL);

        float ylab = 115f;
        for (i = 0; i < labels.length; i++) {
            labels[i] = new TextItem(font);
            labels[i].SetScale(1.5f);
            // From i = 0, 1 and 2 this gives the labels "3:", "4:" and "5:".
            labels[i].SetValue((i + 3) + ":");
            labels[i].x = 60f;
            labels[i].y = ylab;
            AddItem(labels[i]);
            ylab -= 30f;
        }

        // Columns step 55 like the symbols but start 17 further right, so column 1 sits at x 162
        // under its symbol at 145. Rows fall at y 115, 85 and 55, level with the labels.
        for (int col = 0; col < prizes.length; col++) {
            float y = 115f;
            for (int row = 0; row < prizes[col].length; row++) {
                prizes[col][row] = new TextItem(font);
                prizes[col][row].SetScale(1.5f);
                AddItem(prizes[col][row]);
                prizes[col][row].x = xpos;
                prizes[col][row].y = y;
                y -= 30f;
            }
            xpos += 55f;
        }

    }

    /**
     * idx must be 0 to 3, and prize3, prize4 and prize5 go to rows 0, 1 and 2.
     */
    public void SetSymbol(int idx, Sprite sym, int prize3, int prize4, int prize5) {
        symbols[idx].SetSprite(sym);
        prizes[idx][0].SetValue("" + prize3);
        prizes[idx][1].SetValue("" + prize4);
        prizes[idx][2].SetValue("" + prize5);
    }

}
