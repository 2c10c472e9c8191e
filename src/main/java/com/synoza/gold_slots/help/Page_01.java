/*
 * Wild-symbol help page. It shows the game's wild sprite, the shared wild label, fixed wild help
 * text, a column of three prizes and two non-wild symbol sprites side by side. The constructor
 * sets the layout, and Help's setters add the game-specific sprites and numbers afterwards.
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

public class Page_01 extends ItemsContainer {
    private StaticItem nonWildSymbols[] = new StaticItem[2];
    private StaticItem wildLabel = new StaticItem(RH.Sprite("help", "help-wild"));
    /**
     * The symbol and prize text stay empty until Help passes the game's values in.
     */
    private StaticItem wildSymbol = new StaticItem(null);
    private TextItem prizeText = new TextItem(RH.GetFont(Fonts.FONT_NORMAL));

    private final TextItem helpText;

    public Page_01() {
        prizeText.SetColor(Color.WHITE);
        prizeText.SetScale(1.5f);

        helpText = new TextItem(RH.GetFont(Fonts.FONT_NORMAL));
        helpText.SetColor(Color.WHITE);
        helpText.SetScale(1.5f);
        helpText.SetValue(Strings.Get("help-wild"));

        for (int i = 0; i < nonWildSymbols.length; i++) {
            nonWildSymbols[i] = new StaticItem(null);
            // The two non-wild symbols are 70 units apart, at x 170 and 240.
            nonWildSymbols[i].x = 170 + i * 70;
            nonWildSymbols[i].y = 60.0f;
            AddItem(nonWildSymbols[i]);
        }

        AddItem(wildLabel);
        AddItem(wildSymbol);
        AddItem(prizeText);
        AddItem(helpText);

        wildLabel.x = 130.0f;
        wildLabel.y = 170.f;

        wildSymbol.x = 60.0f;
        wildSymbol.y = 150.0f;

        prizeText.x = 50.0f;
        prizeText.y = 87.0f;

        helpText.x = 130.0f;
        helpText.y = 140.0f;
    }

    public void SetWildSymbol(final Sprite symbol) {
        wildSymbol.SetSprite(symbol);
    }

    public void SetPrizes(final int p1, final int p2, final int p3) {
        // One prize per line, for example 10000, 1000 and 200 become "10000\n1000\n200".
        prizeText.SetValue("" + p1 + "\n" + p2 + "\n" + p3);
    }

    public void SetNonWildSymbols(final Sprite s1, final Sprite s2) {
        nonWildSymbols[0].SetSprite(s1);
        nonWildSymbols[1].SetSprite(s2);
    }
}
