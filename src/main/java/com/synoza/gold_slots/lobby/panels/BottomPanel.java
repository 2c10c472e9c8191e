/*
 * Builds the control bar at the bottom of the slot screen. From left to right it holds back,
 * lines, a total-bet or free-spins display, bet, start, and an auto button that shares its spot
 * with a blinking double button. Button presses go to the ISlotButtons set through SetCallback;
 * the panel itself only changes what is shown and enabled. Start and auto are linked: while auto
 * is on, start is hidden. The free-spins count takes the place of the total bet while spins
 * remain.
 */
package com.synoza.gold_slots.lobby.panels;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.games.ISlotButtons;
import com.synoza.gold_slots.lobby.panels.items.AutoButton;
import com.synoza.gold_slots.lobby.panels.items.BetPanel;
import com.synoza.gold_slots.lobby.panels.items.LinesPanel;
import com.synoza.items.BlinkingItem;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.DisabledClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class BottomPanel extends ItemsContainer {

    /**
     * This is set after construction. The start, auto, double and back handlers call it without a
     * null check, so it must be set before those buttons can be pressed; the lines and bet
     * handlers skip the call while it is null.
     */
    private ISlotButtons callback;

    private ClickableItem backButton;
    private DisabledClickableItem startButton;
    private AutoButton autoButton;
    private BlinkingItem doubleButton;
    private LinesPanel linesPanel;
    private BetPanel betPanel;

    private StaticItem freeSpinsPanel;
    private CenteredText freeSpinsValue;

    private StaticItem totalBetPanel;
    private CenteredText totalBetValue;

    public BottomPanel() {

        freeSpinsPanel = RH.Static("slot", "free-spins-panel");
        freeSpinsValue = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));

        ItemCallback startCallback = new ItemCallback() {
            @Override
            public void Event(long k) {
                callback.StartRotation();
            }
        };
        ItemCallback stopCallback = new ItemCallback() {
            @Override
            public void Event(long k) {
                callback.ToggleAutoMode(ToggleAuto());
            }
        };
        ItemCallback plusCallback = new ItemCallback() {
            @Override
            public void Event(long k) {
                callback.NextBet();
            }
        };
        // The auto state is flipped here first, and the callback then receives the new state.
        ItemCallback autoCallback = new ItemCallback() {
            @Override
            public void Event(long k) {
                callback.ToggleAutoMode(ToggleAuto());
            }
        };
        ItemCallback doubleCallback = new ItemCallback() {
            @Override
            public void Event(long k) {
                callback.StartDoubleGame();
            }
        };
        ItemCallback menu = new ItemCallback() {
            @Override
            public void Event(long k) {
                callback.PaytableButton();
            }
        };
        ItemCallback back = new ItemCallback() {
            @Override
            public void Event(long k) {
                callback.OnBackButton();
            }
        };

        backButton = new ClickableItem(RH.Sprite("slot", "back-button"), back);
        startButton = new DisabledClickableItem(RH.Sprite("slot", "start-button"),
                RH.Static("slot", "start-button-dis"),
                startCallback);
        autoButton = new AutoButton(RH.Sprite("slot", "auto-button-off"),
                RH.Sprite("slot", "auto-button-on"),
                RH.Sprite("slot", "auto-button-dis"),
                autoCallback);
        // Both blink frames carry the same callback, so a tap works in either frame.
        doubleButton = new BlinkingItem(
                new ClickableItem(RH.Sprite("slot", "double-button", 1),
                        doubleCallback),
                new ClickableItem(RH.Sprite("slot", "double-button", 2),
                        doubleCallback));
        linesPanel = new LinesPanel(
                new ItemCallback() {
                    @Override
                    public void Event(long l) {
                        if (callback != null) {
                            callback.PrevLine();
                        }
                    }
                },
                new ItemCallback() {
                    @Override
                    public void Event(long l) {
                        if (callback != null) {
                            callback.NextLine();
                        }
                    }
                });
        betPanel = new BetPanel(
                new ItemCallback() {
                    @Override
                    public void Event(long k) {
                        if (callback != null) {
                            callback.PrevBet();
                        }
                    }
                },
                new ItemCallback() {
                    @Override
                    public void Event(long k) {
                        if (callback != null) {
                            callback.NextBet();
                        }
                    }
                }
        );

        totalBetPanel = RH.Static("slot", "total-bet-panel");
        totalBetValue = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));

        AddItem(backButton);
        AddItem(linesPanel);
        AddItem(totalBetPanel);
        AddItem(betPanel);
        AddItem(startButton);
        AddItem(doubleButton);
        AddItem(autoButton);
        AddItem(totalBetValue);
        AddItem(freeSpinsPanel);
        AddItem(freeSpinsValue);

        // Blinking starts once here and keeps going; visibility alone decides whether the double
        // button is seen. Reset then puts the bar into its idle state.
        doubleButton.StartBlink();
        Reset();

        backButton.x = 1;
        // Each item starts where the previous one ends, minus a small overlap. For example, if the
        // back button is 60 wide, the lines panel starts at 1 + 60 - 0.3 = 60.7.
        linesPanel.x = backButton.x + backButton.GetWidth() - 0.3f;
        // The free-spins and total-bet panels share one x position, because SetFreeSpins shows
        // only one of them at a time.
        freeSpinsPanel.x = totalBetPanel.x = linesPanel.x + linesPanel.GetWidth() - 1;
        betPanel.x = totalBetPanel.x + totalBetPanel.GetWidth() - 0.3f;
        startButton.x = betPanel.x + betPanel.GetWidth() - 0.7f;
        // Auto and double share a position; ShowDouble picks which one is visible.
        autoButton.x = doubleButton.x = startButton.x + startButton.GetWidth() - 0.3f;

        // The total-bet text uses fixed coordinates, while the free-spins text is placed relative
        // to its panel.
        totalBetValue.x = 127;
        totalBetValue.y = 19.5f;
        freeSpinsValue.x = freeSpinsPanel.x + 20;
        freeSpinsValue.y = freeSpinsPanel.y + 19;
    }

    /**
     * Any n above 0 shows the count and hides the total bet; 0 or a negative value clears the text
     * and shows the total bet again.
     */
    public void SetFreeSpins(int n) {
        if (n > 0) {
            freeSpinsValue.SetText(n + "");
            freeSpinsPanel.visible = true;
            totalBetPanel.visible = false;
            totalBetValue.visible = false;
        } else {
            freeSpinsValue.SetText("");
            freeSpinsPanel.visible = false;
            totalBetPanel.visible = true;
            totalBetValue.visible = true;
        }
    }

    /**
     * Returns to the idle state: no free spins, double hidden, start and auto shown, lines, bet,
     * start and auto enabled, and auto turned off.
     */
    public void Reset() {
        SetFreeSpins(0);
        doubleButton.visible = false;
        startButton.visible = true;
        doubleButton.visible = false;
        autoButton.visible = true;
        linesPanel.Enable();
        betPanel.Enable();
        startButton.Enable();
        autoButton.TurnOff();
        autoButton.Enable(true);
    }

    public void SetCallback(ISlotButtons cb) {
        callback = cb;
    }

    public void SetLinesValue(int n) {
        linesPanel.SetValue(n);
    }

    public void SetBetValue(int n) {
        betPanel.SetValue(n);
    }

    public void SetTotalBetValue(int n) {
        totalBetValue.SetText(n + "");
    }

    /**
     * Only lines, bet, start and auto are affected; the back and double buttons stay as they are.
     */
    public void EnableButtons(boolean enable) {
        if (enable) {
            linesPanel.Enable();
            betPanel.Enable();
            startButton.Enable();
            autoButton.Enable(true);
        } else {
            linesPanel.Disable();
            betPanel.Disable();
            startButton.Disable();
            autoButton.Enable(false);
        }
    }

    /**
     * Swaps the double and auto buttons in their shared spot; start is not changed.
     */
    public void ShowDouble(boolean show) {

        if (show) {
            doubleButton.visible = true;
            autoButton.visible = false;
        } else {
            doubleButton.visible = false;
            autoButton.visible = true;
        }
    }

    /**
     * Flips auto and the start button's visibility together and returns the new state. For
     * example, if auto is off, start is hidden, auto turns on and the method returns true.
     */
    private boolean ToggleAuto() {

        if (autoButton.IsOn()) {
            startButton.visible = true;
            autoButton.TurnOff();
        } else {
            startButton.visible = false;
            autoButton.TurnOn();
        }

        return autoButton.IsOn();
    }

    /**
     * Only changes the start button's visibility. The auto button's own state is set separately
     * through SetAutoOn.
     */
    public void ToggleAutoButton(boolean auto) {
        if (auto) {
            startButton.visible  = false;
        } else {
            startButton.visible  = true;
        }
    }

    /**
     * Turns auto on or off. It does not change whether the button can be pressed, and it leaves
     * the start button alone.
     */
    public void SetAutoOn(boolean enable) {
        if (enable) {
            autoButton.TurnOn();
        } else {
            autoButton.TurnOff();
        }
    }
}
