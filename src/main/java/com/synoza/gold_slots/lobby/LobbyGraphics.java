/*
 * Builds the lobby screen: a draggable background, previous and next arrows, a share button, a
 * publisher button, a daily bonus panel, a sound toggle, and money and experience panels, all
 * added to this container. Arrow taps and horizontal swipes are passed to the Callback given by
 * the owner, which decides what a page change means. The owner in turn tells this class which
 * arrows to enable and when to start the bonus countdown. The share button, the publisher button
 * and the sound toggle skip the Callback and call the global Cuc services directly.
 */
package com.synoza.gold_slots.lobby;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.lobby.panels.BonusPanel;
import com.synoza.gold_slots.lobby.panels.ExpPanel;
import com.synoza.gold_slots.lobby.panels.MoneyInfo;
import com.synoza.items.ClickableItem;
import com.synoza.items.DisabledClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.ToggleButton;
import com.synoza.items.TouchScroller;
import com.synoza.items.types.ItemCallback;

public class LobbyGraphics extends ItemsContainer {

    /**
     * Next and Prev are raised both by the arrow buttons and by swipes on the background.
     */
    public interface Callback {
        void Next();
        void Prev();
        void Start();
    }

    /**
     * The arrow handlers check this for null, but the swipe handler calls it directly, so swiping
     * needs a non-null callback.
     */
    private Callback callback;
    private DisabledClickableItem prevButton;
    private DisabledClickableItem nextButton;
    private TouchScroller background;
    private ClickableItem buttonTell;
    private ClickableItem buttonMoreGames;
    private ToggleButton buttonSound;
    private BonusPanel bonusPanel;

    public LobbyGraphics(Callback callback) {

        this.callback = callback;

        // The background is created and added first, and every other item is added after it.
        CreateBackground();
        CreateArrows();
        CreateTellButton();
        CreateMoreGamesButton();
        CreateBonusPanel();
        CreateBuyButton();
        CreateSoundButton();

        // These two panels are not kept in fields, so this class cannot reach them again after
        // construction.
        AddItem(new MoneyInfo());
        AddItem(new ExpPanel());
    }

    /**
     * Only the left arrow's enabled state changes; a swipe on the background still calls Prev
     * whatever this flag is.
     */
    public void SetPrevButtonEnable(boolean on) {
        if (on) {
            prevButton.Enable();
        } else {
            prevButton.Disable();
        }
    }

    /**
     * Only the right arrow changes; swiping left still calls Next.
     */
    public void SetNextButtonEnable(boolean on) {
        if (on) {
            nextButton.Enable();
        } else {
            nextButton.Disable();
        }
    }

    private void CreateBackground() {
        Sprite backgroundSprite = RH.Sprite("lobby", "lobby-background");
        background = new TouchScroller(backgroundSprite);
        // No handler is given for the first callback slot; only drags are handled.
        background.SetCallbacks(null, new TouchScroller.DragCallback() {
            @Override
            public void Drag(float x, float y) {
                // The sign of x picks the direction and its size must pass 100. For example, x=120
                // calls Prev, x=-150 calls Next, and x=80 does nothing. y is ignored.
                if (Math.abs(x) > 100) {
                    if (x > 0) {
                        callback.Prev();
                    } else {
                        callback.Next();
                    }
                    // Reset runs only after a page change, right after the callback returns.
                    background.Reset();
                }
            }
        });
        AddItem(background);
    }

    /**
     * Each arrow pairs a normal sprite with a "-dis" static image for its disabled state. Taps are
     * ignored while the callback is null.
     */
    private void CreateArrows() {
        Sprite leftArrow = RH.Sprite("lobby", "left-arrow");
        Sprite rightArrow = RH.Sprite("lobby", "right-arrow");
        prevButton = new DisabledClickableItem(leftArrow,
                RH.Static("lobby", "left-arrow-dis"),
                new ItemCallback() {
                    @Override
                    public void Event(long k) {
                        if (callback != null) {
                            callback.Prev();
                        }
                    }
                });
        nextButton = new DisabledClickableItem(rightArrow,
                RH.Static("lobby", "right-arrow-dis"),
                new ItemCallback() {
                    @Override
                    public void Event(long k) {
                        if (callback != null) {
                            callback.Next();
                        }
                    }
                });
        AddItem(prevButton);
        AddItem(nextButton);
        // The arrows share one row at y=49, and the left one sits at x=10 and the right one at
        // x=340.
        prevButton.y = nextButton.y = 49;
        prevButton.x = 10;
        nextButton.x = 340;
    }

    private void CreateBuyButton() {

    }

    private void CreateTellButton() {
        // LangSprite picks the share button image for the current language.
        Sprite buttonSprite = RH.LangSprite("share-button");
        buttonTell = new ClickableItem(buttonSprite,
                new ItemCallback() {
                    @Override
                    public void Event(long k) {
                        // Sharing goes through the global lobby's share window, not through the
                        // Callback.
                        Cuc.GetLobby().GetShareWindow().Share_Tell();
                    }
                });
        AddItem(buttonTell);
        buttonTell.x = 7;
        buttonTell.y = 164;
    }

    private void CreateMoreGamesButton() {
        buttonMoreGames = new ClickableItem(RH.Static("lobby", "more-games-button"),
                new ItemCallback() {
                    @Override
                    public void Event(long k) {
                        // Opens the publisher page through the global Market service.
                        Cuc.Market().GoToPublisherPage();
                    }
                });
        AddItem(buttonMoreGames);
        buttonMoreGames.x = 268;
        buttonMoreGames.y = 164;
    }

    private void CreateBonusPanel() {
        // Kept in a field so StartBonusTimer can reach the panel later.
        bonusPanel = new BonusPanel();
        AddItem(bonusPanel);
        bonusPanel.x = 15;
        bonusPanel.y = 4;
    }

    private void CreateSoundButton() {
        // Frames 1 and 2 of the "sound" sprite are the on and off images.
        Sprite onSprite = RH.Sprite("lobby", "sound", 1);
        Sprite offSprite = RH.Sprite("lobby", "sound", 2);
        buttonSound = new ToggleButton(onSprite, offSprite,
                new ItemCallback() {
                    @Override
                    public void Event(long k) {
                        // Only k == 1 counts as on; any other value turns sound off. The choice is
                        // saved as 1 or 0 under "sound-on" and applied at once.
                        if (k == 1) {
                            Cuc.Prefs().PutLong("sound-on", 1);
                            Cuc.Resources().SoundOn(true);
                            Gdx.app.log("DEBUG", "Sound on");
                        } else {
                            Cuc.Prefs().PutLong("sound-on", 0);
                            Cuc.Resources().SoundOn(false);
                            Gdx.app.log("DEBUG", "Sound off");
                        }
                    }
                });
        AddItem(buttonSound);
        buttonSound.x = 274;
        buttonSound.y = 4;
    }

    /**
     * Passes the call to BonusPanel, which hides the get button and shows the countdown.
     */
    public void StartBonusTimer(long secondsLeft) {
        bonusPanel.StartBonusTimer(secondsLeft);
    }

    /**
     * Sets the toggle's state from outside, so the owner can match the button to the current sound
     * setting.
     */
    public void ToggleSound(boolean enabled) {
        if (enabled) {
            buttonSound.ToggleOn();
        } else {
            buttonSound.ToggleOff();
        }
    }

    public void SetStartButtonIcon(Sprite sprite) {

    }
}
