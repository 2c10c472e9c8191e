/*
 * Runs the music game's wheel-of-fortune bonus round as a scene: the WOF_Template supplies help,
 * spin and exit buttons, and a WheelOfFortune in its middle layer reports each stop through a
 * prize callback. Start must be called with the bet before play; it clears the running prize and
 * picks a fresh prize script from MusicWOFScripts. A winning stop adds bet times the stop's value
 * to prize and re-enables spinning, while a losing stop shows the loss label and leaves after a
 * pause. Back hands the accumulated prize to the owning Game.
 */
package com.synoza.gold_slots.games.music.bonus_game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.wof.WOF_Template;
import com.synoza.gold_slots.bonus_game.wof.WheelOfFortune;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.music.resource.MusicSprites;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class MusicBonusGame extends Scene implements IBonusGame {
    private final MusicWOFScripts scripts = new MusicWOFScripts();
    private WOF_Template       template;
    private Game               game;
    private WheelOfFortune     wof;
    private StaticItem         arrow;
    private CenteredText       currentPrize;
    private StaticItem         lossLabel;
    private PauseItem          exitPause;
    /**
     * Total won this round; only Start resets it, so it carries across spins and is what Back
     * returns to the game.
     */
    private long               prize;
    private int                bet;

    public MusicBonusGame(Game game) {
        this.game = game;

        template = new WOF_Template("games/music", new ItemCallback() {
            @Override
            public void Event(long value) {
                game.ShowHelp();
            }
        }, new ItemCallback() {
            // Spin button: it is disabled before the rotation starts so a second press cannot
            // start another one, and only a winning stop re-enables it.
            @Override
            public void Event(long value) {
                Cuc.Resources().PlaySound("spin_start");

                template.SetStartButtonEnable(false);
                wof.NextRotation();
                currentPrize.SetText("");
            }
        }, new ItemCallback() {
            @Override
            public void Event(long value) {
                Cuc.GetScreens().Back();
            }
        });

        WheelOfFortune.RotationCallback wofCallback = new WheelOfFortune.RotationCallback() {
            @Override
            public void SetRotation(float angle) {

            }
        };
        ItemCallback wofPrizeCallback = new ItemCallback() {
            @Override
            public void Event(long value) {
                Cuc.Resources().StopSound("spin_start");
                Cuc.Resources().PlaySound("spin_stop");

                // A positive value is a win; zero or below ends the round.
                if (value > 0) {
                    Cuc.Resources().PlaySound("bonus-won");
                    template.SetStartButtonEnable(true);
                    // The product is computed in long because value is long; e.g. bet 10 with
                    // stops of 25 then 50 gives prize 250, then 750, and the text shows +250, then
                    // +500.
                    prize = prize + bet*value;
                    template.GetTopPanel().SetWinValue(prize);
                    currentPrize.SetText("+" + value*bet);
                } else {
                    currentPrize.SetText("");
                    lossLabel .visible = true;
                    Cuc.Resources().PlaySound("bonus-loss");
                    // The spin button stays disabled on this path, so the round ends through this
                    // delayed return to the previous screen or through the exit button.
                    exitPause.Pause(1500, new ItemCallback() {
                        @Override
                        public void Event(long value) {
                            Cuc.GetScreens().Back();
                        }
                    });
                }
            }
        };

        Sprite s = RH.Sprite("games/music", MusicSprites.WHEEL);
        // Centring the origin makes libGDX rotate the wheel sprite about its middle rather than
        // its bottom-left corner.
        s.setOrigin(s.getWidth()/2, s.getHeight()/2);
        wof = new WheelOfFortune(new StaticItem(s), 300, 180, wofCallback, wofPrizeCallback);
        wof.SetScript(scripts.GetRandomScript());

        arrow = RH.Static("games/music", MusicSprites.WHEEL_ARROW);
        currentPrize = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));
        // Loaded from the "slot" pack, not the music pack.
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

    @Override public void Start(int bet) {
        prize = 0;
        this.bet = bet;
        template.GetTopPanel().SetWinValue(0);
        currentPrize.SetText("");
        template.SetStartButtonEnable(true);
        lossLabel.visible = false;
        // A new random script per round; the script set in the constructor is replaced here.
        wof.SetScript(scripts.GetRandomScript());
    }

    @Override public boolean Back() {
        // Stops the exit pause before reporting, which covers leaving by the exit button while a
        // loss pause is still running.
        exitPause.Stop();
        // Reports the accumulated prize, which is zero if nothing was won since Start.
        game.ReturnFromBonusGame(prize);
        Cuc.Resources().StopSound("spin_start");
        return true;
    }

    @Override public void AddToScreens() {
        Cuc.GetScreens().AddScene(this);
    }
}
