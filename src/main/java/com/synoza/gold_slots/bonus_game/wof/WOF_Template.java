/*
 * Assembles the wheel-of-fortune bonus screen from sprites in bonusFolder plus shared lobby parts:
 * a background, mirrored side strips, two pale yellow text fields for step and prize, a start
 * button, a top info panel and a bottom panel with a back action. Callers place the wheel into
 * GetMiddleLayer and update the texts through SetStepInfo and SetPrizeValue.
 */
package com.synoza.gold_slots.bonus_game.wof;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Params;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.lobby.panels.BonusGamePanel;
import com.synoza.gold_slots.lobby.panels.TopPanel;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.Font;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class WOF_Template extends ItemsContainer {
    private CenteredText stepInfo, prizeValue;
    private TopPanel topPanel;
    private BonusGamePanel bottomPanel;
    private StaticItem background, foreground;
    private ClickableItem startButton;
    private ItemsContainer middleLayer;
    public WOF_Template(String bonusFolder,
            ItemCallback infoCallback,
           ItemCallback startCallback,
           ItemCallback backCallback) {
        Font normalFont = Cuc.Resources().GetFont(Fonts.FONT_NORMAL);
        stepInfo = new CenteredText(normalFont);
        prizeValue = new CenteredText(normalFont);
        topPanel = new TopPanel();
        topPanel.SetCallback(infoCallback);
        bottomPanel = new BonusGamePanel(backCallback);
        background = new StaticItem(Cuc.Resources().GetSprite(bonusFolder, "bonus-background"));
        foreground = RH.Static("lobby", "foreground");
        StaticItem front = RH.Static(bonusFolder, "bonus-background");
        startButton = new ClickableItem(RH.Sprite(bonusFolder, "wheel-start-button"), startCallback);
        Sprite sp = RH.Sprite(bonusFolder, "side");
        // The left strip reuses the side sprite, mirrored horizontally.
        sp.setOrigin(0, 0);
        sp.flip(true, false);
        StaticItem sLeft = new StaticItem(sp);
        StaticItem sRight = RH.Static(bonusFolder, "side");
        middleLayer = new ItemsContainer();
        // The child order here is fixed: middleLayer is added after the front image and before
        // startButton, foreground and both panels, so whatever callers put into it sits between
        // those items in this container.
        AddItem(background);
        AddItem(sLeft);
        AddItem(sRight);
        AddItem(stepInfo);
        AddItem(prizeValue);
        AddItem(front);
        AddItem(middleLayer);
        AddItem(startButton);
        AddItem(foreground);
        AddItem(topPanel);
        AddItem(bottomPanel);

        prizeValue.SetColor(new Color(1f,1f,0.8f,1f));
        stepInfo.SetColor(new Color(1f,1f,0.8f,1f));

        // The initial texts read "0" for the prize and "1" for the step.
        SetPrizeValue(0);
        SetStepInfo(1);
        // Both strips sit just outside the base screen: the left one ends at x = 0 and the right
        // one starts at the base width.
        sLeft.x = -sLeft.GetWidth();
        sRight.x = Params.BASE_SCREEN.w;
        startButton.x = 153f;
        startButton.y = 91f;
    }
    /**
     * Only visibility changes; the button keeps its callback.
     */
    public void SetStartButtonEnable(boolean enable) {
        if(enable){
            startButton.visible = true;
        } else {
            startButton.visible = false;
        }
    }
    public ItemsContainer GetMiddleLayer() {
        return middleLayer;
    }
    public TopPanel GetTopPanel() {
            return topPanel;
    }

    public void SetPrizeValue(long value) {
        prizeValue.SetText("" + value);
    }

    public void SetStepInfo(int value) {
        stepInfo.SetText("" + value);
    }

    @Override
    public void Draw(SpriteBatch batch, float parentX, float parentY) {
        super.Draw(batch, parentX, parentY);

    }
}
