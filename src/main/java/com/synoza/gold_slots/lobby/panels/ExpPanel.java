/*
 * Shows the player's experience level as a number beside a horizontal progress bar, both read from
 * Cuc.GetData().exp. A subscription made in the constructor calls UpdateValue whenever that
 * publisher notifies. The constructor never fills the values itself, so the owner calls
 * UpdateValue once after building the panel.
 */
package com.synoza.gold_slots.lobby.panels;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.HorizontalProgress;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.resource.Fonts;

public class ExpPanel extends ItemsContainer
{
    private HorizontalProgress progress;
    private CenteredText level;

    public ExpPanel()
    {
        // Frames 1 and 2 of the same sprite are used as the filled and empty bar images, and the
        // bar starts at 0.
        Sprite full = Cuc.Resources().GetSprite("lobby", "exp-progress", 1);
        Sprite empty = Cuc.Resources().GetSprite("lobby", "exp-progress", 2);
        progress = new HorizontalProgress(full, empty, 0);
        level = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
        level.SetScale(1.5f);

        AddItem(progress);
        AddItem(level);

        progress.x = 49.5f;
        progress.y = 220;

        level.x = 25;
        level.y = 216;

        Cuc.GetData().exp.Subscribe(new Publisher.Notification()
        {
            @Override
            public void Notify()
            {
                UpdateValue();
            }
        });
    }

    public void UpdateValue()
    {
        int levelVal = Cuc.GetData().exp.GetLevel();
        float progressVal = Cuc.GetData().exp.ExpProgress();
        level.SetText(levelVal + "");
        progress.SetValue(progressVal);
    }
}
