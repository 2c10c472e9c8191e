/*
 * Runs a bonus round of single picks: only one item can be open at a time, and each pick draws the
 * next multiplier from a four-slot BonusGameLogic. A win adds bet times the multiplier and waits
 * winPause; then Next closes all items so another pick can be made. A zero multiplier waits
 * lossPause and exits with Back(true). Loss and Win are empty hooks that receive the picked item's
 * position. Start must come before each round, and Back returns the accumulated prize to the game.
 */
package com.synoza.gold_slots.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Params;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class BonusGame_2 extends Scene implements IBonusGame
{
	private BonusGamesTemplate graphics;
	private Game game;
	
	private PauseItem pause;
	
	private BonusGameLogic logic;
	private BonusItem[] items;
	
	private final int PRIZES_NUM = 4; 
	private final int itemsNum;
	private CenteredText currentPrize;
	
	private int bet;
	private long prize;
	public BonusGame_2(int _itemNum, float[] _x, float[] _y, BonusItemFactory _factory, Game _game, String resGroup)
	{
		game = _game;
		itemsNum = _itemNum;
		logic = new BonusGameLogic(PRIZES_NUM, new DistributeLogic_4());
		items = new BonusItem[_itemNum];
		
		// Both side pieces use the same sprite. The left one is mirrored horizontally and placed
		// just past the left edge of the base screen, and the right one at its right edge.
		StaticItem sideLeft = new StaticItem(Cuc.Resources().GetSprite(resGroup, "side"));
		StaticItem sideRight = new StaticItem(Cuc.Resources().GetSprite(resGroup, "side"));
		sideLeft.GetSprite().flip(true, false);
		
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
				// The exit button calls Back with no argument, while the timed exit after a loss
				// passes true.
				Cuc.GetScreens().Back();
			}
		});
		currentPrize = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));
		pause = new PauseItem();
		
		AddItem(sideLeft);
		AddItem(sideRight);
		AddItem(pause);
		AddItem(graphics);
		AddItem(currentPrize);
		InitItems(graphics.GetMiddleLayer(), _factory, _x, _y);
		
		sideLeft.x = -sideLeft.GetWidth();
		sideRight.x = Params.BASE_SCREEN.w;
		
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
	
	private boolean OneOpenned()
	{
		for(int i = 0; i < items.length; i++)
		{
			if(items[i].IsOpenned()) return true;
		}
		return false;
	}
	
	private boolean loss = false;
	private int winPause = 2500;
	private int lossPause = 2000;
	private void Open(int _index)
	{
		// Blocks taps while an item from the previous win is still open, so each pick takes at
		// most one prize.
		if(items[_index].IsOpenned() || loss || OneOpenned()) return;
		int part = logic.GetNextPrize();
		if(part > 0) //если не проигрыш
		{
			Cuc.Resources().PlaySound("bonus-won");
			items[_index].Win();
			Win(items[_index].x, items[_index].y);
			AddPrize(bet*part);
			
			currentPrize.SetText("+"+bet*part);
			
			//если открыт один - такая игра сыграна и можно переходить к следующей
			if(OneOpenned())
			{
				// Next runs after winPause and closes every item, which lets the next tap through.
				pause.Pause(winPause, waitCallback);
			}
		}
		else
		{
			Cuc.Resources().PlaySound("bonus-loss");
			items[_index].Loss();
			Loss(items[_index].x, items[_index].y);
			
			// Every later tap is ignored until Start clears it.
			loss = true; 
			
			pause.Pause(lossPause, pauseCallback);
		}
	}
	
	protected void Loss(float _x, float _y)
	{}
	
	protected void Win(float _x, float _y)
	{}
	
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
	private ItemCallback waitCallback = new ItemCallback()
	{
		@Override
		public void Event(long _data) {
			// The player keeps picking until a zero slot comes up. For example, a value of 10
			// spread over three slots might give [4,2,4,0], which pays three picks and loses on
			// the fourth.
			Next();
		}
	};
	protected void Next()
	{
		for(int i = 0; i < items.length; i++)
		{
			items[i].Reset();
		}
		currentPrize.SetText("");
	}
	public void Start(int _bet)
	{
		loss = false;
		bet = _bet;
		prize = 0;
		graphics.GetTopPanel().SetWinValue(prize);
		
		// Must run before the first pick, because it draws the prize slots that this round plays
		// through.
		logic.Reset();

		for(int i = 0; i < items.length; i++)
		{
			items[i].Reset();
		}
	}
	
	private void AddPrize(int _value)
	{
		prize += _value;
		graphics.GetTopPanel().SetWinValue(prize);
	}

	public long GetPrize()
	{
		return prize;
	}
	
	public boolean Back()
	{
		pause.Stop();
		game.ReturnFromBonusGame(prize);
		return true;
	}

	private void Exit()
	{
		Cuc.GetScreens().Back(true);
	}

	public void AddToScreens()
	{
		Cuc.GetScreens().AddScene(this);
	}
}
