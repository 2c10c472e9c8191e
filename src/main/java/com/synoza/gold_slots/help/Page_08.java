/*
 * Help page that holds a single image from the help sprite set, placed at (54, 53), with no text.
 */
package com.synoza.gold_slots.help;

import com.synoza.gold_slots.RH;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

public class Page_08 extends ItemsContainer {

    public Page_08() {
        StaticItem i = new StaticItem(RH.Sprite("help", "help-lines"));
        AddItem(i);
        i.x = 54f;
        i.y = 53f;
    }
}
