/*
 * Runs a pick-a-card bonus round as a scene. The player taps one of two face-down cards, and the
 * prize from BonusGameLogic decides whether the picked card gets a high or a low face; the other
 * card is turned over after a pause. A win adds prize times bet to the running total and deals
 * again, while a loss leaves the scene, and Back then hands the total to the Game. Start resets
 * the bet, total and cards before a round, and locked blocks taps while a reveal's pauses are
 * running.
 */
package com.synoza.gold_slots.games.cards.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusGameLogic;
import com.synoza.gold_slots.bonus_game.BonusGamesTemplate;
import com.synoza.gold_slots.bonus_game.DistributeLogic_4;
import com.synoza.gold_slots.double_game.Card;
import com.synoza.gold_slots.double_game.TieWinLoss;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

import java.util.Random;

public class CardsBonusGame extends Scene implements IBonusGame {
	private BonusGamesTemplate template;
	private int anotherCard;
	private int prize;
	private TieWinLoss winLossLabel;
	
	private CenteredText currentPrize;
	private PauseItem pause;
	private ItemCallback cardClickCallback;

	private Game game;
	private Card[] cards = new Card[2];
	private BonusGameLogic logic = new BonusGameLogic(4, new DistributeLogic_4());
	
	private int totalPrize;
	private int bet = 1;
	/**
	 * Set on each pick and cleared only when a win deals again or when Start runs, so taps during
	 * a reveal or after a loss are ignored.
	 */
	private boolean locked = false;
	
	public CardsBonusGame(final Game _game) {
		game = _game;
		template = new BonusGamesTemplate("games/cards", new ItemCallback() {
			@Override
			public void Event(long code) {
				game.ShowHelp();				
			}
		}, 
		new ItemCallback() {
			@Override
			public void Event(long code) {
				Cuc.GetScreens().Back();			
			}
		});
		
		cardClickCallback = new ItemCallback() {
			@Override
			public void Event(long code) {
				CardWasClicked((int) code);
			}
		};
		
		// Each card's first argument equals its array slot, because CardWasClicked uses the code
		// it receives as the index into cards.
		cards[0] = new Card(0, "slot", 0, cardClickCallback);
		cards[1] = new Card(1, "slot", 0, cardClickCallback);
		
		cards[0].x = 35f;
		cards[1].x = 273f;
		
		cards[0].y = cards[1].y = 55f;
		
		ResetCards();
		
		pause = new PauseItem();
		
		winLossLabel = new TieWinLoss();
		currentPrize = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));
		
		AddItem(template);
		AddItem(cards[0]);
		AddItem(cards[1]);
		AddItem(winLossLabel);
		AddItem(currentPrize);
		AddItem(pause);
		
		winLossLabel.y = 155f;
		currentPrize.x = 135;
		currentPrize.y = 5f;
		currentPrize.SetScale(1.5f);
	}
	
	private void CardWasClicked(int code) {
		if (!locked) {
			locked = true;
			currentPrize.SetText("");			
			// A prize of 0 or less counts as a loss everywhere below.
			prize = logic.GetNextPrize();		
			anotherCard = GetAnotherCardIdx(code);
			
			winLossLabel.x = cards[code].x + 25f;
			
			// The faces follow the prize: on a win the picked card gets a high card and the other
			// a low one, and on a loss the two are swapped.
			if (prize > 0) {
				cards[code].SetCard(GetRandomWinCard());
				cards[anotherCard].SetCard(GetRandomLossCard());
			} else {
				cards[code].SetCard(GetRandomLossCard());
				cards[anotherCard].SetCard(GetRandomWinCard());
			}
			
			cards[code].Show();
			
			// After 1000 ms the other card turns, then OpenAnotherCard schedules NextStep 1500 ms
			// later, so one pick takes 2.5 s before input can reopen.
			pause.Pause(1000, new ItemCallback() {			
				@Override
				public void Event(long code) {
					OpenAnotherCard();			
				}
			});
		}
	}
	
	private void OpenAnotherCard() {
		cards[anotherCard].Show();
		winLossLabel.visible = true;
		
		if (prize > 0) {
			Cuc.Resources().PlaySound("bonus-won");
			// For example, a prize of 5 with a bet of 3 adds 15 to the total and shows "+15".
			totalPrize += prize * bet;
			UpdateTotalPrize();
			winLossLabel.Win();
			currentPrize.SetText("+" + prize * bet);
		} else {
			Cuc.Resources().PlaySound("bonus-loss");
			winLossLabel.Loss();
			currentPrize.SetText("");
		}
		
		pause.Pause(1500, new ItemCallback() {			
			@Override
			public void Event(long code) {
				NextStep();			
			}
		});
	}
	
	private void NextStep() {
		if (prize > 0) {
			ResetCards();
			locked = false;
			winLossLabel.visible = false;
		} else {
			// The round ends here with locked still true, so no later tap can start another pick.
			Cuc.GetScreens().Back(true);
		}
	}
	
	private void ResetCards() {
		cards[0].SetSprite(Cuc.Resources().GetSprite("games/cards", "card-back"));
		cards[1].SetSprite(Cuc.Resources().GetSprite("games/cards", "card-back"));
	}
	
	private int GetAnotherCardIdx(int code) {
		return code == 0 ? 1 : 0;
	}
	
	/**
	 * The result is an offset of 0-5 plus suit times 13, while win cards use offsets 7-12, so
	 * within a suit a win card always has a higher index than a loss card; for suit 2, a roll of 4
	 * gives 30 here and 37 in GetRandomWinCard.
	 */
	private int GetRandomLossCard() {
		Random rnd = new Random();
		int suits = rnd.nextInt(4);
		return rnd.nextInt(6) + suits * 13;
	}
	
	private int GetRandomWinCard() {
		Random rnd = new Random();
		int suits = rnd.nextInt(4);
		return rnd.nextInt(6) + 7 + suits * 13;
	}
	
	@Override
	public void Start(int _bet) {
		bet = _bet;
		locked = false;
		winLossLabel.visible = false;
		
		// Resets the logic and zeroes the total so that one round's winnings do not carry over
		// into the next.
		logic.Reset();
		totalPrize = 0;
		UpdateTotalPrize();
		currentPrize.SetText("");
		
		ResetCards();
	}

	private void UpdateTotalPrize() {
		template.GetTopPanel().SetWinValue(totalPrize);
	}
	
	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}
	
	@Override
	public boolean Back() {
		// Stopping the pause first keeps a pending OpenAnotherCard or NextStep callback from
		// firing after the scene has been left.
		pause.Stop();
		game.ReturnFromBonusGame(totalPrize);
		return true;
	}

}
