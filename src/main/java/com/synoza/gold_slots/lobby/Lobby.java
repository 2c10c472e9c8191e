/*
 * Lobby scene that ties together the game carousel, the page indicator, the play button and the
 * navigation graphics, starts a chosen game and handles the return from it. Init must run before
 * the lobby is used. It builds the widgets, restores money, experience, the bonus timer and sound
 * from the preferences, then selects the current game and sets the button states. Prev and Next
 * move the carousel and the indicator together and refresh the buttons. Starting a game loads its
 * resource pack in the background unless it is the same game as last time, and the game is then
 * added as a new scene.
 */
package com.synoza.gold_slots.lobby;

import com.badlogic.gdx.Gdx;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.GamesFactory;
import com.synoza.gold_slots.help.Help;
import com.synoza.gold_slots.lobby.panels.GeneralPanel;
import com.synoza.gold_slots.lobby.windows.RateWindow;
import com.synoza.gold_slots.lobby.windows.ShareWindow;
import com.synoza.items.DisabledClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.items.types.Size;
import com.synoza.resource.Apps;
import com.synoza.resource.strings.Strings;

import java.util.Timer;
import java.util.TimerTask;

public class Lobby extends Scene {

    private GeneralPanel generalPanel;
    private GameIconsList gamesList;
    private ItemsContainer game;
    private Help help;
    private DisabledClickableItem playButton;
    private RectanglesScrollbar rects;
    private String lastGameId = "";
    private String lastPackId = "";
    private Game currentGame = null;
    private Lobby self = null;
    private ShareWindow shareWindow;
    private RateWindow rateWindow;
    /**
     * The index selected in the carousel, -1 until Init selects one. The graphics' Start callback
     * ignores taps while it is negative.
     */
    private int currentGameIdx = -1;
    /**
     * Money at the moment a game was added, compared on return to decide whether to offer the rate
     * window.
     */
    private long creditsBeforeGame = 0;
    private LobbyGraphics graphics;

    public Lobby() {
        self = this;
        Cuc.SetLobby(this);
    }

    public void Init() {

        graphics = new LobbyGraphics(new LobbyGraphics.Callback() {
            @Override
            public void Prev() {
                // The indicator and the selection move only if the carousel accepted the step,
                // which keeps all three in step.
                if (gamesList.Prev()) {
                    rects.Prev();
                    SelectGame(gamesList.GetCurrentGame());
                    UpdateButtons();
                }
            }

            @Override
            public void Next() {
                if (gamesList.Next()) {
                    rects.Next();
                    SelectGame(gamesList.GetCurrentGame());
                    UpdateButtons();
                }
            }

            @Override
            public void Start() {
                if (currentGameIdx >= 0)
                    StartGame(currentGameIdx);
            }
        });

        gamesList = new GameIconsList(Apps.appList.length, new GameIconsList.SelectGameCallback() {
            public void Start(int i) {
                StartGame(i);
            }

            public void Select(int i) {
                SelectGame(i);
            }
        });

        // Has two fewer squares than there are apps, the same as the count of positions 1 to
        // length - 2 that the prev and next buttons allow.
        rects = new RectanglesScrollbar(Apps.appList.length - 2, new Size(10, 8), 13.5f, 11);
        shareWindow = new ShareWindow();
        playButton = new DisabledClickableItem(RH.LangSprite("play-button"), new StaticItem(RH.LangSprite("play-button-dis")), new ItemCallback() {
            public void Event(long p) {
                StartGame(gamesList.GetCurrentGame());
            }
        });
        AddItem(graphics);
        AddItem(gamesList);
        AddItem(rects);
        AddItem(playButton);
        // Data must be restored before UpdateButtons below, because the play button's state
        // compares the game's level with the restored experience level.
        RestoreData();
        SelectGame(gamesList.GetCurrentGame());
        generalPanel = new GeneralPanel();
        help = new Help();
        UpdateButtons();

        rects.x = 175f;
        rects.y = 56f;

        playButton.x = 180f - playButton.GetWidth() / 2f;
        playButton.y = 76f;

        AddBannerTimer();
    }

    /**
     * After the PauseItem's 3000 delay, the banner is shown and an ad is loaded and shown, once.
     */
    private void AddBannerTimer() {
        PauseItem p = new PauseItem();
        AddItem(p);
        p.Pause(3000, new ItemCallback() {
            @Override
            public void Event(long p) {
                Cuc.GetCucBanner().ShowBanner();
                Cuc.GetChartboost().LoadAndShow();
            }
        });
    }

    private void UpdateButtons() {
        if (gamesList.FirstIcon()) {
            graphics.SetPrevButtonEnable(false);
        } else {
            graphics.SetPrevButtonEnable(true);
        }

        if (gamesList.LastIcon()) {
            graphics.SetNextButtonEnable(false);
        } else {
            graphics.SetNextButtonEnable(true);
        }

        int g = gamesList.GetCurrentGame();
        // The first test guards the array index. Play is disabled for inactive games and for games
        // above the player's level.
        if (g >= Apps.appList.length || (!Apps.appList[g].Active()) || Apps.appList[g].Level() > Cuc.GetData().exp.GetLevel()) {
            playButton.Disable();
        } else {
            playButton.Enable();
        }
    }

    private void RestoreData() {
        // Defaults of 1000 money and 0 experience apply when nothing has been saved.
        Cuc.GetData().money.Set(Cuc.Prefs().GetLong("money-value", 1000));
        Cuc.GetData().exp.Set(Cuc.Prefs().GetLong("exp-value", 0));
        CheckBonusTime();
        CheckSound();
        Cuc.Market().CheckAndConsumeProducts();
    }

    /**
     * Always returns false. The app exits only if the player confirms, and the no callback does
     * nothing.
     */
    public boolean Back() {
        Cuc.Dialogs().ShowYesNoDialog(Strings.Get("exit-dialog"), new ItemCallback() {
                                          public void Event(long p) {
                                              Gdx.app.exit();
                                          }
                                      },
                new ItemCallback() {
                    public void Event(long p) {
                    }
                });
        return false;
    }

    /**
     * Records the money before the game so that AfterBackFromGame can see whether it grew.
     * RestoreFreeSpins runs last, after the game has its panel and its camera.
     */
    private void AddGame(Game g) {
        creditsBeforeGame = Cuc.GetData().money.Get();
        Cuc.GetScreens().AddScene(g);
        generalPanel.SetButtonsCallbacks(g);
        g.AddPanel(generalPanel, gamesList, help);
        Cuc.ChangeCamera(Camera.ORIGIN);
        g.RestoreFreeSpins();
    }

    private void SelectGame(int g) {
        currentGameIdx = g;
    }

    private void StartGame(int g) {
        if (g < Apps.appList.length && Apps.appList[g].Active()) {
            if (Apps.appList[g].Level() > Cuc.GetData().exp.GetLevel()) {
                // The {1} placeholder gets a space and the level, so level 7 gives " 7".
                Cuc.Dialogs().ShowOkDialog(Strings.Get("not-enough-level-for-running").replace("{1}", " " + Apps.appList[g].Level()));
            } else {
                final String id = Apps.appList[g].Id();
                // Same id as the last start: its pack is taken as already loaded, and the game is
                // built at once on this thread.
                if (id.equals(lastGameId)) {
                    currentGame = GamesFactory.Create(id);
                    AddGame(currentGame);
                } else {
                    // A different game: in the background, the previous pack is disposed of before
                    // the new one, "games/" plus the id, is loaded, then the game is built and
                    // added.
                    Cuc.LoadInBackground(new ItemCallback() {
                        public void Event(long p) {
                            if (lastPackId.length() > 0) {
                                Cuc.Resources().DisposePack(lastPackId);
                            }
                            lastPackId = "games/" + id;
                            Cuc.Resources().LoadAndProcessPack(lastPackId);
                            Game g = GamesFactory.Create(id);
                            AddGame(g);
                        }
                    });
                    // Set at once, before the background load finishes, so a second start of the
                    // same id takes the direct path.
                    lastGameId = id;
                }
            }
        }
    }

    public void StartBonusTimer(long secondsLeft) {
        graphics.StartBonusTimer(secondsLeft);
    }

    /**
     * Starts the countdown only when the daily bonus check reports more than zero seconds left.
     */
    public void CheckBonusTime() {
        long secondsLeft = Cuc.DailyBonus().CheckBonusTime();
        if (secondsLeft > 0) {
            StartBonusTimer(secondsLeft);
        }
    }

    public void AfterBackFromGame() {
        UpdateButtons();
        gamesList.UpdateFreeSpins();
        Cuc.GetLobby().CheckBonusTime();
        // The rate window appears only when the player has come back with more money than before
        // the game and the saved show-rate-window flag, which defaults to 1, is still positive.
        if (Cuc.GetData().money.Get() > creditsBeforeGame && Cuc.Prefs().GetLong("show-rate-window", 1) > 0) {
            Cuc.GetScreens().ShowWindow(new RateWindow());
        }

        // The ad is shown 200 ms later on a java.util.Timer thread, not on the render thread; the
        // timer's thread ends after it.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Cuc.GetChartboost().LoadAndShow();
                timer.cancel();
            }
        }, 200);
    }

    public ShareWindow GetShareWindow() {
        return shareWindow;
    }

    /**
     * Only a saved 0 turns sound off. A missing preference defaults to 1 and leaves the sound as
     * it is.
     */
    private void CheckSound() {
        long snd = Cuc.Prefs().GetLong("sound-on", 1);
        Gdx.app.log("DEBUG", "Restore sound: " + snd);
        if (snd == 0) {
            graphics.ToggleSound(false);
            Cuc.Resources().SoundOn(false);
        }
    }
}
