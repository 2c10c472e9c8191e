/*
 * Runs the card double-up round: a dealer card in slot 0 faces four card backs in slots 1 to 4,
 * and the pick decides whether the prize is doubled, kept or lost. A pick deals faces from the
 * shared Stack deck, waits 300 on the PauseItem, reveals the other cards and compares ranks. A win
 * or tie then waits 2000 and starts the next step, while a loss waits 2000 and leaves the screen.
 * The prize is held in prize and shown in the top panel, riskStep is shown in the bottom panel,
 * and Back hands the prize to the owning Game.
 */
package com.synoza.gold_slots.double_game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IDoubleGame;
import com.synoza.gold_slots.lobby.panels.BonusGamePanel;
import com.synoza.gold_slots.lobby.panels.TopPanel;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class DoubleGameScene extends Scene implements IDoubleGame {
    private final int CARDS_NUM = 5;
    private Card[] cards = new Card[CARDS_NUM];
    private TieWinLoss pickLabel;

    private TopPanel topPanel;
    private BonusGamePanel bottomPanel;

    /**
     * Step counter shown in the bottom panel; Start sets it to 1 and each win or tie adds one.
     */
    private int riskStep = 1;

    private Game game;

    private long prize = 0;

    private StaticItem background;

    private PauseItem pauseItem;
    private ItemCallback winPauseCallback;
    private ItemCallback lossPauseCallback;
    private ItemCallback openCardsCallback;

    private String packName;
    /**
     * Cleared by the first pick and set again only by Reset, so each step accepts a single pick.
     */
    private boolean active = true;
    /**
     * Slot of the picked card, set in SelectCard and read by OpenCards after the pause.
     */
    private int openedCard = -1;
    private StaticItem fg;

    public DoubleGameScene(Game game, String pack, float[] layout) {
        this.game = game;
        this.packName = pack;

        Cuc.Resources().GetFont(Fonts.FONT_NORMAL);
        pickLabel = new TieWinLoss();

        background = RH.Static(pack, "double-background");

        topPanel = new TopPanel();
        topPanel.SetCallback(new ItemCallback() {
            @Override
            public void Event(long val) {
                game.ShowHelp();
            }
        });
        bottomPanel = new BonusGamePanel(new ItemCallback() {
            @Override
            public void Event(long val) {
                Cuc.GetScreens().Back();
            }
        });
        fg = RH.Static("lobby", "foreground");
        StaticItem sideLeft = new StaticItem(Cuc.Resources().GetSprite(pack, "side"));
        StaticItem sideRight = new StaticItem(Cuc.Resources().GetSprite(pack, "side"));
        sideLeft.GetSprite().flip(true, false);

        pauseItem = new PauseItem();

        winPauseCallback = new ItemCallback() {
            @Override
            public void Event(long val) {
                AfterWinPause();
            }
        };
        lossPauseCallback = new ItemCallback() {
            @Override
            public void Event(long val) {
                AfterLossPause();
            }
        };

        openCardsCallback = new ItemCallback() {
            @Override
            public void Event(long val) {
                OpenCards();
            }
        };

        AddItem(background);
        AddItem(sideLeft);
        AddItem(sideRight);
        AddItem(fg);
        AddItem(topPanel);
        AddItem(bottomPanel);
        AddItem(pickLabel);
        InitCards(layout);
        AddItem(pauseItem);

        SetPrizeValue(0);
        UpdateRiskStepInfo();

        sideLeft.x = -sideLeft.GetWidth()+0.5f;
        sideRight.x = 359.5f;

        // Deals a first dealer card so the scene is ready before Start is called.
        Reset();

        pickLabel.x = 47;
        pickLabel.y = 355 - 215;
    }

    @Override
    public void SetPrizeValue(long val) {
        this.prize = val;
        topPanel.SetWinValue(val);
    }

    private void UpdateRiskStepInfo() {
        bottomPanel.SetStepValue(riskStep);
    }

    @Override
    public void Draw(SpriteBatch batch, float px, float py) {
        super.Draw(batch, px, py);
    }

    @Override
    public void Start() {
        Reset();
        riskStep = 1;
        UpdateRiskStepInfo();
    }

    private void Next() {
        Reset();
        riskStep++;
        UpdateRiskStepInfo();
    }

    /**
     * Each step reshuffles the deck and deals a new dealer card; the four backs also lose the
     * offset left from the previous reveal.
     */
    private void Reset() {
        this.active = true;

        pickLabel.Hide();
        SetFirstCard();
        UpdateRiskStepInfo();
        SetBacksForAllCards();
    }

    private void SetBacksForAllCards() {
        for(int i=1; i<CARDS_NUM; ++i) {
            cards[i].SetSprite(Cuc.Resources().GetSprite(packName, "card-back"));
            cards[i].SetScale(1f);
            cards[i].ResetOffset();
        }
    }

    /**
     * Slot 0 is the dealer card and cannot be picked. Faces are dealt only now: SetCards gives
     * slot n the deck's next card, which RandomizeCards already chose to beat, tie or lose to the
     * dealer. The result is computed here only to choose the sound, and again in OpenCards after
     * the pause.
     */
    private void SelectCard(int n) {
        if(n == 0) {
            return;
        }
        if(active) {
            this.active = false;
            SetCards(n);
            ShowCard(n);
            cards[n].SetScale(1f);
            cards[n].SetOffset(-3, 0);
            this.openedCard = n;
            pauseItem.Pause(300, openCardsCallback);

            int r = Stack.Compare(cards[0].card, cards[this.openedCard].card);
            if(r >= 0) {
                Cuc.Resources().PlaySound("risk");
            }

            // TieWinLoss centres its labels on its own x, so this places the label over the middle
            // of the picked card.
            pickLabel.x = cards[n].x + cards[n].GetWidth() / 2;
            pickLabel.y = cards[n].y + 95;
        }
    }


    private void OpenCards() {
        ShowCards();

        // A result below zero means the picked card ranks higher. For example, dealer 5 (value 3)
        // against picked 9 (value 7) gives -1, which is a win.
        int r = Stack.Compare(cards[0].card, cards[this.openedCard].card);
        if(r < 0) {
            Win();
        } else if(r > 0) {
            Loss();
        } else {
            Tie();
        }
    }

    /**
     * A tie keeps the prize and moves on to the next step, just as a win does.
     */
    private void Tie() {
        pickLabel.Tie();
        pauseItem.Pause(2000, winPauseCallback);
    }

    private void Win() {
        Cuc.Resources().PlaySound("achievment");
        // Doubles the prize, so 150 becomes 300.
        SetPrizeValue(prize * 2);
        pickLabel.Win();
        pauseItem.Pause(2000, winPauseCallback);
    }

    private void Loss() {
        // Clears the prize before leaving, so Back returns 0 to the game.
        SetPrizeValue(0);
        pickLabel.Loss();
        pauseItem.Pause(2000, lossPauseCallback);
    }

    /**
     * The picked slot gets the deck's next card, which is the preselected player card. The other
     * slots draw after it, so their faces never change the result.
     */
    private void SetCards(int pos) {
        int card = Stack.GetNextRandomCard();

        for(int i=1; i<CARDS_NUM; ++i) {
            SetCard(i, i == pos, card);
        }
    }

    private void SetCard(int n, boolean player, int playerCard) {
        int card;
        if(player) {
            card = playerCard;
        } else {
            card = Stack.GetNextRandomCard();
        }
        cards[n].SetCard(card);
    }

    private void ShowCards() {
        for(int i=1; i<CARDS_NUM; ++i) {
            if(i != openedCard) {
                cards[i].SetScale(1f);
                cards[i].SetOffset(-3, 0);
                cards[i].Show();
            }
        }
    }

    private void ShowCard(int i) {
        cards[i].Show();
    }

    /**
     * layout holds one (x, y, rotation) triple per slot, so it needs at least 15 values. Each
     * Card's id equals its slot, and SelectCard receives that id as the callback value.
     */
    private void InitCards(float[] layout) {
        ItemCallback callback = new ItemCallback() {
            @Override
            public void Event(long val) {
                SelectCard((int)val);
            }
        };

        for(int i = 0; i<CARDS_NUM; ++i) {
            cards[i] = new Card(i, "slot", layout[i*3+2], callback);
            cards[i].x = layout[i*3];
            cards[i].y = layout[i*3+1];
            AddItem(cards[i]);
        }
    }

    /**
     * RandomizeCards resets the draw position, so this draw is deck index 0, the dealer card.
     */
    private void SetFirstCard() {
        Stack.RandomizeCards();
        cards[0].SetCard(Stack.GetNextRandomCard());
        cards[0].Show();
    }

    private void AfterWinPause() {
        Next();
    }

    private void AfterLossPause() {
        Cuc.GetScreens().Back();
    }

    /**
     * Stops any pending pause so a queued callback cannot run after leaving, then returns the
     * current prize.
     */
    @Override
    public boolean Back() {
        pauseItem.Stop();
        game.ReturnFromDoubleGame(prize);
        return true;
    }

    @Override
    public void AddToScreens() {
        Cuc.GetScreens().AddScene(this);
    }


    private ItemsContainer help;

    @Override
    public void SetHelp(ItemsContainer help) {
        this.help = help;
        AddItem(help);
    }
}
