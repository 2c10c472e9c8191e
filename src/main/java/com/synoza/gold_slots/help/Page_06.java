/*
 * Help page showing a fixed picture above a localized explanation in white text.
 */
package com.synoza.gold_slots.help;

import com.badlogic.gdx.graphics.Color;
import com.synoza.gold_slots.RH;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;

public class Page_06 extends ItemsContainer {

    private TextItem helpText;
    public Page_06() {

        StaticItem i = new StaticItem(RH.Sprite("help", "help-double-pic"));

        helpText = new TextItem(RH.GetFont(Fonts.FONT_NORMAL));
        helpText.SetColor(Color.WHITE);
        helpText.SetScale(1.2f);
        helpText.SetValue(Strings.Get("help-double"));

        AddItem(i);
        AddItem(helpText);

        // Centres the picture horizontally on x 180, so a picture 100 wide starts at x 130.
        i.x = 180f - i.GetWidth()/2;
        i.y = 157f;

        helpText.x = 50f;
        helpText.y = 120f;
    }

}
