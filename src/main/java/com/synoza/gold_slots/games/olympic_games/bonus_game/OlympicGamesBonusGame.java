/*
 * Runs a wheel-of-fortune bonus round as a scene. The constructor builds a template with help,
 * spin and exit actions, plus a wheel, an arrow, a prize text, a loss label and a pause timer.
 * Start resets the round for a bet and loads a random script from OlympicGamesWOFScripts. Each
 * spin disables the start button until the result callback fires. A positive result adds bet times
 * the result to the prize and allows another spin; any other result shows the loss label and calls
 * the screens' Back after a pause of 1500. Back then hands the accumulated prize to the game.
 */
package com.synoza.gold_slots.games.olympic_games.bonus_game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.wof.WOF_Template;
import com.synoza.gold_slots.bonus_game.wof.WheelOfFortune;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.olympic_games.resource.OlympicGamesSprites;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class OlympicGamesBonusGame extends Scene implements IBonusGame {

    /**
     * One holder serves every round; each GetRandomScript call builds a fresh prize array.
     */
    private final OlympicGamesWOFScripts scripts = new OlympicGamesWOFScripts();

    private Game game;
    private WOF_Template template;
    private WheelOfFortune wof;
    private StaticItem arrow;
    private CenteredText currentPrize;
    private StaticItem lossLabel;
    private PauseItem exitPause;

    /**
     * Set by Start and used as the multiplier base for every winning spin.
     */
    private int bet;
    /**
     * Total won in the current round; it is reset by Start and reported by Back.
     */
    private long prize;

    public OlympicGamesBonusGame(Game game) {

        this.game = game;

        // The three callbacks show help, start a spin and call the screens' Back, in that order.
        template = new WOF_Template("games/olympic_games", new ItemCallback() {

            @Override
            public void Event(long param) {
                game.ShowHelp();
            }

        }, new ItemCallback() {

            @Override
            public void Event(long param) {

                Cuc.Resources().PlaySound("spin_start");

                // Disabling the button keeps a second spin from starting before the result
                // arrives. Only a win (or the next Start) turns it back on.
                template.SetStartButtonEnable(false);
                wof.NextRotation();

                // Clears the previous "+amount" while the wheel turns.
                currentPrize.SetText("");

            }

        }, new ItemCallback() {

            @Override
            public void Event(long param) {
                Cuc.GetScreens().Back();
            }

        });

        // The wheel's angle updates are not used here.
        WheelOfFortune.RotationCallback spinCallback = new WheelOfFortune.RotationCallback() {
            @Override
            public void SetRotation(float angle) {}
        };

        ItemCallback resultCallback = new ItemCallback() {

            @Override
            public void Event(long param) {

                Cuc.Resources().StopSound("spin_start");
                Cuc.Resources().PlaySound("spin_stop");

                // The wheel reports its result as param, and only a value above zero counts as a
                // win.
                if( param > 0 ) {

                    Cuc.Resources().PlaySound("bonus-won");

                    template.SetStartButtonEnable(true);

                    // param is a long, so bet * param is computed as a long. For example, bet 10
                    // and param 50 add 500 to prize.
                    prize += bet * param;

                    template.GetTopPanel().SetWinValue(prize);

                    currentPrize.SetText("+" + (bet * param));

                }
                else {

                    currentPrize.SetText("");

                    // The start button stays disabled after a loss, so no more spins happen before
                    // the exit.
                    lossLabel.visible = true;

                    Cuc.Resources().PlaySound("bonus-loss");

                    // After the pause, Back returns the prize won before the loss.
                    exitPause.Pause(1500, new ItemCallback() {

                        @Override
                        public void Event(long param) {
                            Cuc.GetScreens().Back();
                        }

                    });

                }

            }

        };

        Sprite wheelImg = RH.Sprite("games/olympic_games", OlympicGamesSprites.WHEEL);

        // Centring the origin makes libGDX rotate the sprite around its middle.
        wheelImg.setOrigin(wheelImg.getWidth() / 2, wheelImg.getHeight() / 2);

        wof = new WheelOfFortune(new StaticItem(wheelImg), 300f, 180, spinCallback, resultCallback);

        // Setting a script here gives the wheel one even before the first Start.
        wof.SetScript(scripts.GetRandomScript());

        arrow = RH.Static("games/olympic_games", OlympicGamesSprites.WHEEL_ARROW);

        currentPrize = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));

        lossLabel = RH.Static("slot", "double-loss-label");

        wof.x = 100;
        wof.y = 38.5f;

        arrow.x = 142.5f;
        arrow.y = 190.5f;

        currentPrize.x = 135;
        currentPrize.y = 5;
        currentPrize.SetScale(1.5f);

        lossLabel.x = 125;
        lossLabel.y = 110;

        exitPause = new PauseItem();

        AddItem(template);
        template.GetMiddleLayer().AddItem(arrow);
        template.GetMiddleLayer().AddItem(wof);
        AddItem(currentPrize);
        AddItem(lossLabel);
        AddItem(exitPause);

    }

    @Override
    public void Start(int bet) {

        prize = 0;

        this.bet = bet;

        template.GetTopPanel().SetWinValue(0);
        currentPrize.SetText("");

        template.SetStartButtonEnable(true);

        // Hides the loss label left over from the previous round.
        lossLabel.visible = false;

        // Each round draws a new script, so a replay can follow a different sequence.
        wof.SetScript(scripts.GetRandomScript());

    }

    @Override
    public boolean Back() {

        // Cancels a pending loss-exit pause before the prize is handed back.
        exitPause.Stop();
        game.ReturnFromBonusGame(prize);

        Cuc.Resources().StopSound("spin_start");

        return true;

    }

    @Override
    public void AddToScreens() {
        Cuc.GetScreens().AddScene(this);
    }

}
