/*
 * Bonus help page with the game's bonus sprite, a shared bonus label and centered help text. Only
 * the sprite changes per game, through SetBonusSymbol.
 */
package com.synoza.gold_slots.help;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.RH;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;

public class Page_02 extends ItemsContainer {
    /**
     * Draws nothing until SetBonusSymbol gives it a sprite.
     */
    private StaticItem bonusSymbol = new StaticItem(null);
    private StaticItem bonusLabel = new StaticItem(RH.Sprite("help", "help-bonus"));
    private CenteredText helpText = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));

    public Page_02() {
        helpText.SetColor(Color.WHITE);
        helpText.SetScale(1.2f);
        helpText.SetText(Strings.Get("help-bonus"));

        AddItem(bonusSymbol);
        AddItem(bonusLabel);
        AddItem(helpText);

        bonusLabel.x = 150.0f;
        bonusLabel.y = 170.0f;

        bonusSymbol.x = 75.0f;
        bonusSymbol.y = 150.0f;

        // The text is centered, so x 180 is its center and not its left edge.
        helpText.x = 180.0f;
        helpText.y = 100.0f;
    }

    public void SetBonusSymbol(final Sprite sprite) {
        bonusSymbol.SetSprite(sprite);
    }
}
