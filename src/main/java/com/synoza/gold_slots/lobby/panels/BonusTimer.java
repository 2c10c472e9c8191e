/*
 * Counts down seconds and shows them as HH:MM:SS. A PauseItem calls back after each 1000 ms pause,
 * and every tick schedules the next one. When the count reaches zero, the timer stops the
 * PauseItem and fires the stop callback given to the constructor.
 */
package com.synoza.gold_slots.lobby.panels;

import com.badlogic.gdx.graphics.Color;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class BonusTimer extends ItemsContainer {

    private PauseItem pauseItem;
    private CenteredText info;
    private long time = 0;
    private StringBuilder sb = new StringBuilder();
    private ItemCallback stopCallback;
    private ItemCallback timerCallback;

    public BonusTimer(ItemCallback stopItemCallback) {
        info = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
        info.SetColor(new Color(1, 1, 0.8f, 1));
        info.SetScale(1.5f);
        pauseItem = new PauseItem();
        stopCallback = stopItemCallback;
        timerCallback = new ItemCallback() {
            @Override
            public void Event(long k) {
                Countdown();
            }
        };

        AddItem(info);
        AddItem(pauseItem);
    }

    /**
     * The label is not written until the first tick, one pause after Start, so until then it keeps
     * its previous text.
     */
    public void Start(long seconds) {
        time = seconds;
        pauseItem.Pause(1000, timerCallback);
    }

    private void Countdown() {
        time--;
        UpdateInfo();
        // Using <= means a start value of 0 or less still ends on the first tick, at which point
        // the stop callback fires with 0.
        if (time <= 0) {
            pauseItem.Stop();
            stopCallback.Event(0);
        } else {
            pauseItem.Pause(1000, timerCallback);
        }
    }

    private void UpdateInfo() {
        info.SetText(GetTimeString());
    }

    /**
     * The builder is cleared and reused on every tick. For example, time=3725 gives 3725/3600 = 1,
     * shown as "01"; 125/60 = 2, shown as "02"; and 125%60 = 5, shown as "05", making "01:02:05".
     * Hours above 99 take more than two digits.
     */
    private String GetTimeString() {
        sb.setLength(0);

        long val = time/3600;
        if (val < 10) {
            sb.append("0");
        }
        sb.append(val);
        sb.append(":");

        val = (time % 3600)/60;
        if (val < 10) {
            sb.append("0");
        }
        sb.append(val);
        sb.append(":");

        val = (time % 3600) % 60;
        if (val < 10) {
            sb.append("0");
        }
        sb.append(val);

        return sb.toString();
    }
}
