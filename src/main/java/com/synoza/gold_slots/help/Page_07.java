/*
 * Help page that shows one fixed image from the help sprite set, placed at (65, 57).
 */
package com.synoza.gold_slots.help;

import com.synoza.gold_slots.RH;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

public class Page_07 extends ItemsContainer {

    public Page_07() {
        StaticItem i = new StaticItem(RH.Sprite("help", "help-double"));
        AddItem(i);
        i.x = 65f;
        i.y = 57f;
    }
}
