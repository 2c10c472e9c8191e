/*
 * Shows the daily bonus area in the lobby in one of two states: a get button with a value image,
 * or a countdown timer. StartBonusTimer switches to the countdown. When the timer runs out, its
 * callback calls ShowPanel, which brings back the button and value. Tapping the button only asks
 * the global DailyBonus service for the bonus; this panel does not switch state on its own when
 * tapped.
 */
package com.synoza.gold_slots.lobby.panels;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class BonusPanel extends ItemsContainer {

    private StaticItem back;
    private StaticItem value;
    private ClickableItem getButton;
    private BonusTimer bonusTimer;
    /**
     * 86400 seconds, which is 24 hours.
     */
    public static final long BONUS_TIME = 86400;

    public BonusPanel() {

        Sprite getBonusSprite = RH.LangSprite("get-bonus-button");
        back = RH.Static("lobby", "bonus-panel");
        value = RH.Static("lobby", "daily-bonus-value");
        getButton = new ClickableItem(getBonusSprite, new ItemCallback() {
            @Override
            public void Event(long k) {
                GetBonus();
            }
        });
        bonusTimer = new BonusTimer(new ItemCallback() {
            @Override
            public void Event(long k) {
                ShowPanel();
            }
        });

        AddItem(back);
        AddItem(getButton);
        AddItem(value);
        AddItem(bonusTimer);

        bonusTimer.x = 180;
        bonusTimer.y = 3;
        // The timer starts hidden, so a new panel shows the get button until StartBonusTimer is
        // called.
        bonusTimer.visible = false;
        value.x = 17;
        value.y = 6;
        // Centres the button on x=175, whatever its width.
        getButton.x = 175 - getButton.GetWidth()/2;
        getButton.y = 6;
    }

    private void GetBonus() {
        Cuc.DailyBonus().Get();
    }

    public void StartBonusTimer(long seconds) {
        // The timer is shown while the button and value are hidden; ShowPanel swaps them back.
        bonusTimer.visible = true;
        bonusTimer.Start(seconds);
        getButton.visible = false;
        value.visible = false;
    }

    public void ShowPanel() {
        bonusTimer.visible = false;
        getButton.visible = true;
        value.visible = true;
    }
}
