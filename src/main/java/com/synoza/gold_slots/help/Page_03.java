/*
 * Scatter help page with the game's scatter sprite, a shared label, a column of four prizes and
 * free-spin text. Help fills the sprite, prizes and parameters through the setters. The help text
 * stays empty until SetParams chooses a template and fills it in.
 */
package com.synoza.gold_slots.help;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.RH;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;

public class Page_03 extends ItemsContainer {
    private StaticItem scatterSymbol = new StaticItem(null);
    private StaticItem scatterLabel = new StaticItem(RH.Sprite("help", "help-scatter"));
    private TextItem prizeText = new TextItem(RH.GetFont(Fonts.FONT_NORMAL));
    private final TextItem helpText;

    private String pattern1;
    private String pattern2;

    public Page_03() {
        prizeText.SetColor(Color.WHITE);
        prizeText.SetScale(1.5f);

        helpText = new TextItem(RH.GetFont(Fonts.FONT_NORMAL));
        helpText.SetColor(Color.WHITE);
        helpText.SetScale(1.3f);

        AddItem(scatterLabel);
        AddItem(scatterSymbol);
        AddItem(prizeText);
        AddItem(helpText);

        scatterLabel.x = 140.0f;
        scatterLabel.y = 170.0f;

        scatterSymbol.x = 75.0f;
        scatterSymbol.y = 150.0f;

        prizeText.x = 42.0f;
        prizeText.y = 103.0f;

        helpText.x = 120.0f;
        helpText.y = 105.0f;

        // Both templates are read once here, and SetParams fills in copies of them each time it
        // runs.
        pattern1 = Strings.Get("help-fs-1");
        pattern2 = Strings.Get("help-fs-2");
    }

    public void SetScatterSymbol(final Sprite symbol) {
        scatterSymbol.SetSprite(symbol);
    }

    public void SetPrizes(final int p1, final int p2, final int p3, final int p4) {
        // One prize per line, for example 40, 20, 5 and 2 become four lines.
        prizeText.SetValue("" + p1 + "\n" + p2 + "\n" + p3 + "\n" + p4);
    }

    public void SetParams(final int numFrees, final int freeSpinsMul) {
        // A multiplier above 1 uses the second template, with {1} as the spin count and {2} as the
        // multiplier. Otherwise only {1} is replaced, so (15, 1) gives the first template with
        // "15".
        if (freeSpinsMul > 1) {
            helpText.SetValue(pattern2.replace("{1}", ("" + numFrees)).replace("{2}", ("" + freeSpinsMul)));
        } else {
            helpText.SetValue(pattern1.replace("{1}", ("" + numFrees)));
        }
    }
}
