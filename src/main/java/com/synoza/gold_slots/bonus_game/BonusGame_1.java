/*
 * Runs a pick-the-items bonus round. Each tap on an unopened item draws the next prize multiplier
 * from a BonusGameLogic set up for four prizes, and the winnings grow by bet times that
 * multiplier. A zero multiplier ends the round after lossPause, and opening every item ends it
 * after 1.5 seconds; both go back a screen. Start must be called before each round to set the bet
 * and reset the logic and items, and Back hands the collected prize to the game.
 */
package com.synoza.gold_slots.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class BonusGame_1 extends Scene implements IBonusGame
{
	private BonusGamesTemplate graphics;
	private Game game;
	
	private PauseItem exitPause;
	
	private BonusGameLogic logic;
	private BonusItem[] items;
	
	private final int PRIZES_NUM = 4; 
	private final int itemsNum;
	private CenteredText currentPrize;
	
	private int bet;
	private long prize;
	public BonusGame_1(int _itemNum, float[] _x, float[] _y, BonusItemFactory _factory, Game _game, String resGroup)
	{
		game = _game;
		itemsNum = _itemNum;
		// The logic holds four prize slots, so from the fifth tap on GetNextPrize returns 0 and
		// the tap counts as a loss.
		logic = new BonusGameLogic(PRIZES_NUM, new DistributeLogic_4());
		items = new BonusItem[_itemNum];
		
		graphics = new BonusGamesTemplate(resGroup, new ItemCallback()
		{
			@Override
			public void Event(long _data) {
				game.ShowHelp();
			}
		}, 
		new ItemCallback()
		{
			@Override
			public void Event(long _data) {
				Exit();
			}
		});
		exitPause = new PauseItem();
		currentPrize = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));
		
		AddItem(graphics);
		AddItem(currentPrize);
		InitItems(graphics.GetMiddleLayer(), _factory, _x, _y);
		AddItem(exitPause);
		
		currentPrize.x = 135;
		currentPrize.y = 5;
		currentPrize.SetScale(1.5f);
	}
	
	private void InitItems(ItemsContainer _container, BonusItemFactory _factory, float[] _x, float[] _y)
	{
		ItemCallback cb = new ItemCallback()
		{
			@Override
			public void Event(long _data) {
				// Each item reports its own index, set by Init below, as the callback data.
				Open((int)_data);
			}
		};
		
		for(int i = 0; i < itemsNum; i++)
		{
			items[i] = _factory.Create();
			items[i].Init(i, cb);
			_container.AddItem(items[i]);
			items[i].x = _x[i];
			items[i].y = _y[i];
		}
	}
	
	private boolean AllOpenned()
	{
		for(int i = 0; i < items.length; i++)
		{
			if(!items[i].IsOpenned()) return false;
		}
		return true;
	}
	
	/**
	 * Once set, further taps are ignored until Start clears it.
	 */
	private boolean loss = false;
	private int lossPause = 1500;
	private void Open(int _index)
	{
		if(items[_index].IsOpenned() || loss) return;
		int part = logic.GetNextPrize();
		if(part > 0) //если не проигрыш
		{
			Cuc.Resources().PlaySound("bonus-won");
			items[_index].Win();
			// For example, a bet of 5 and a multiplier of 3 add 15 to the prize and show "+15".
			AddPrize(bet*part);
			
			currentPrize.SetText("+"+bet*part);
			
			//если открыты все - такая игра сыграна и можно выходить в главное меню
			if(AllOpenned())
			{
				exitPause.Pause(1500, pauseCallback);
			}
		}
		else
		{
			Cuc.Resources().PlaySound("bonus-loss");
			items[_index].Loss();
			
			currentPrize.SetText("");
			
			loss = true; 
			
			exitPause.Pause(lossPause, pauseCallback);
		}
	}
	
	public void SetLossPause(int _time)
	{
		lossPause = _time;
	}
	
	private ItemCallback pauseCallback = new ItemCallback()
	{
		@Override
		public void Event(long _data) {
			Exit();
		}
	};
	public void Start(int _bet)
	{
		currentPrize.SetText("");
		
		loss = false;
		bet = _bet;
		graphics.SetStepInfo(1);
		SetPrize(0);
		// Draws a fresh random prize set for this round.
		logic.Reset();

		for(int i = 0; i < items.length; i++)
		{
			items[i].Reset();
		}
	}
	
	private void SetPrize(int _value)
	{
		prize = _value;
		graphics.SetPrizeValue(prize);
	}
	
	private void AddPrize(int _value)
	{
		prize += _value;
		graphics.SetPrizeValue(prize);
	}

	public long GetPrize()
	{
		return prize;
	}
	
	public boolean Back()
	{
		// Stops the pending timed exit before the prize is handed back to the game.
		exitPause.Stop();
		game.ReturnFromBonusGame(prize);
		return true;
	}

	private void Exit()
	{
		Cuc.GetScreens().Back();
	}

	public void AddToScreens()
	{
		Cuc.GetScreens().AddScene(this);
	}
}
