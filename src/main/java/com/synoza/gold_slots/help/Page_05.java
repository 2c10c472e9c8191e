/*
 * Help page with two white text items. One is a fixed prize explanation built from two localized
 * strings. The other is a wild multiplier note that SetWildMul fills in or clears after
 * construction.
 */
package com.synoza.gold_slots.help;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.synoza.gold_slots.RH;
import com.synoza.items.ItemsContainer;
import com.synoza.items.TextItem;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;

public class Page_05 extends ItemsContainer {

    private TextItem wildText;
    private TextItem helpText;

    public Page_05() {

        wildText = new TextItem(RH.GetFont(Fonts.FONT_NORMAL));
        wildText.SetColor(Color.WHITE);
        wildText.SetScale(1.1f);

        helpText = new TextItem(RH.GetFont(Fonts.FONT_NORMAL));
        helpText.SetColor(Color.WHITE);
        helpText.SetScale(1.1f);

        AddItem(wildText);
        AddItem(helpText);

        wildText.x = 78f;
        wildText.y = 165f;

        // The two localized strings are joined with a single space into one text item.
        helpText.SetValue(Strings.Get("help-prizes-1") + " " + Strings.Get("help-prizes-2"));
        helpText.x = 40;
        helpText.y = 85;
    }

    public void SetWildMul(int mul) {
        Gdx.app.log("DEBUG", "Wild mul: " + mul);
        // A multiplier of 1 or less shows nothing. For a multiplier of 3, the "{1}" in the
        // localized template becomes "3".
        if (mul > 1) {
            wildText.SetValue(Strings.Get("help-wild-mul").replace("{1}", "" + mul));
        } else {
            wildText.SetValue("");
        }
    }

}
