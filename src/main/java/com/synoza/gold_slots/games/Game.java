/*
 * Runs one slot-machine screen: it takes the stake, spins the reels, scores active lines and
 * scatters, and pays out or hands off to free spins, a bonus game or a double-up game. A subclass
 * calls Init with its patterns and assets, and AddSymbol from its InitAnimations override, before
 * AddPanel, because AddPanel uses helpLayer, doubleGame and generalPanelLayer that Init creates. A
 * spin runs StartRotation, then FinishRotation, which scores the reels and starts the prize-line
 * display, whose end callback LinesShowEnd picks the next step. An unpaid win waits in totalPrize
 * until the next spin, Back, or a return from a side game credits or replaces it. The free-spin
 * count is saved in preferences under the app id.
 */
package com.synoza.gold_slots.games;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Params;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.games.patterns.ScattersPattern;
import com.synoza.gold_slots.help.Help;
import com.synoza.gold_slots.lobby.GameIconsList;
import com.synoza.gold_slots.lobby.panels.GeneralPanel;
import com.synoza.gold_slots.lobby.panels.IGeneralPanel;
import com.synoza.gold_slots.lobby.windows.FreeSpinsInfoWindow;
import com.synoza.gold_slots.lobby.windows.NewLevelWindow;
import com.synoza.items.Animation;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.resources.AnimationRes;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;
import com.synoza.resource.strings.Strings;

import java.util.Hashtable;

public class Game extends Scene implements ISlotButtons {
	
	/** Слот */
	protected Slot slot;
	
	/** Информация о линиях, их выигрышности, бонуска и фриспине */
	private LinePatterns linePatterns;
	
	/** Панель */
	private GeneralPanel generalPanel;
	
	/** Слой с панелью */
	private ItemsContainer generalPanelLayer;
	
	/** Айди игры */
	private String appId = "";
	
	/** Ставки */
	private Bets bets = new Bets();
	
	/** Список иконок игр */
	private GameIconsList gamesList;
	
	
	/**  Символы и их анимации */
	private final Hashtable<Character, StaticItem> SYMBOLS = new Hashtable<Character, StaticItem>();
	/**
	 * Filled together with SYMBOLS by AddSymbol and keyed by the same symbol characters, so each
	 * character has both a resting image and an animation.
	 */
	private final Hashtable<Character, Animation> ANIMATIONS = new Hashtable<Character, Animation>();
	
	/** Информация об отображаемых символах */
	private char[][] currentSymbols = new char[Slot.WHEELS_NUM][];
	
	/** Автоматический режим */
	private boolean autoMode = false;
	
	/** Общий приз по всем линиям */
	private long totalPrize = 0;
	
	/** Текущий show бонусной игры */
	private boolean showBonus = false;
	/** Номер линии с бонусной коминацией */
	private int bonusLine;
	/** Бонусная комбинация */
	private int bonusCombination;
	
	/** Бонусная игра */
	private IBonusGame bonusGame;

	/** Линии */
	protected Lines lines;
	
	/** Наибольшая выигрышная комбинация символов, для окна шаринга */
	private int maxSymbolsCount;
	/** Первое окончание показа линий после вращения */
	private boolean linesShowEndFirstTime = true;
	
	/** Фрисинны */
	private int freeSpins = 0;
	/** Паттерн для расчета фриспинов */
	private ScattersPattern freeSpinsPattern;
	/** На сколько увеличить спины */
	private int addFreeSpinsNumbers;
	
	/** Помощь */
	private Help help;
	
	/** Окно нового уровня */
	private NewLevelWindow newLevelWindow = new NewLevelWindow();
	private FreeSpinsInfoWindow freeSpinsInfoWindow = new FreeSpinsInfoWindow();
	/**
	 * Multiplier for line wins during free spins; Init replaces the default of 1.
	 */
	private int freeSpinsMulRatio = 1;
	
	/**Удвоение */
	private IDoubleGame doubleGame;
	
	/** Задний фон */
	private StaticItem back;
	/** Передний фон */
	private StaticItem fg;

	
	/** Добавить нижнюю панель с кнопками */
	public void AddPanel(GeneralPanel generalPanel, GameIconsList gamesList, Help help)
	{
		this.generalPanel = generalPanel;
		this.gamesList = gamesList;
		// The panel is reset on every attach.
		generalPanel.Reset();
		
		//Подготовиться к работе с помощью
		helpLayer.ClearItems();
		// helpLayer is cleared first, so a repeated attach does not stack help items from earlier
		// calls.
		InitHelp(help);
		this.help = help;
		helpLayer.visible = false;
		
		// doubleGame is assigned in Init, so this throws if Init has not run yet.
		doubleGame.SetHelp(helpLayer);
		
		generalPanel.SetBottomPanelVisiblity(true);
		generalPanelLayer.AddItem(generalPanel);
		AfterAddPanel();
	}
	
	/** Задать код приложения */
	public Game SetAppId(String appId)
	{
		this.appId = appId;
		// Returns this so GamesFactory can create and tag a game in one expression.
		return this;
	}
	
	/** Взять код приложения */
	public String GetAppId()
	{
		return this.appId;
	}
	
	/** Взять нашу панельку */
	public IGeneralPanel GetGeneralPanel()
	{
		return generalPanel;
	}
	
	
	/** С игры */
	@Override
	public boolean Back()
	{
		// A pending win is credited before leaving the game.
		if(totalPrize > 0)
		{
			Cuc.GetData().money.Add(totalPrize);
			totalPrize = 0;
		}
		
		Cuc.Resources().StopSound("spin_start");
		
		
		Cuc.GetLobby().AfterBackFromGame();
		generalPanel.Reset();
		
		generalPanel.SetBottomPanelVisiblity(false);
		
		Cuc.ChangeCamera(Camera.STRETCHED);
		return true;
	}
	
	
	
	/** Инициализировать */
	protected void Init(
			int addFreeSpinsNumbers,
			LinePatterns linePatterns, 
			String[] symbolNames,
			IDoubleGame doubleGame,
			IBonusGame bonusGame,
			String linesAtlas,
			float linesX, float linesY, float linesSpacing,
			int freeSpinsMulRatio)
	{
		this.addFreeSpinsNumbers = addFreeSpinsNumbers;
		this.freeSpinsMulRatio = freeSpinsMulRatio;
		
		//Анимации
		InitAnimations();
		
		// Each reel row holds three visible symbols, and currentSymbols[reel] is filled in place
		// by Slot.GetCurrentSymbols.
		for(int i=0; i<currentSymbols.length; i++)	currentSymbols[i] = new char[3];
		
		this.linePatterns = linePatterns;
		
		back = RH.Static("slot", "background");
		
		fg = RH.Static("slot", "foreground");
		
		generalPanelLayer = new ItemsContainer();
		
		slot = new Slot(this, symbolNames, SYMBOLS, 55f, 63.8f);
		
		helpLayer = new ItemsContainer();
		
		final PrizeSymbols prizeSymbols = new PrizeSymbols();
		
		// When the prize-line display ends, the callback runs LinesShowEnd, which starts the next
		// automatic step.
		lines = new Lines(prizeSymbols, "slot", linesX, linesY, linesSpacing, 15.5f,
				new ItemCallback() {
					@Override
					public void Event(long uid) {LinesShowEnd();}
				}, linePatterns, ANIMATIONS, slot);
		
		
		//Боковины
		Sprite sSide = RH.Sprite(linesAtlas, "side");
		sSide.setOrigin(0, 0);
		// The left side piece is a horizontally mirrored copy of the same sprite that is used
		// unflipped on the right.
		sSide.flip(true, false);
		
		StaticItem side = new StaticItem(sSide);
		StaticItem topSide = RH.Static(linesAtlas, "side");
		
		
		AddItem(back);
		AddItem(side);
		AddItem(topSide);
		AddItem(slot);
		AddItem(fg);
		AddItem(lines);
		AddItem(generalPanelLayer);
		lines.y = 42.5f;
		AddItem(lines.GetLinesLayer());
		AddItem(prizeSymbols);
		AddItem(helpLayer);
		helpLayer.visible = false;
		
		//Координаты слота
		slot.x = 27f;
		slot.y = 44f;
		
		
		
		// A game starts with one active line.
		lines.SetLinesNum(1);
		
		// Free spins are awarded by a scatter pattern on the symbol 's', scored on the same reel
		// grid as linePatterns.
		freeSpinsPattern = new ScattersPattern('s');
		
		this.doubleGame = doubleGame;
		this.bonusGame = bonusGame;
		
		lines.SetNumbersX(5f, 343.5f);

		// Each side piece overlaps the screen edge by 0.3 units: the left one ends at x = 0.3 and
		// the right one starts at BASE_SCREEN.w - 0.3.
		side.x = -side.GetWidth() + 0.3f;
		topSide.x = Params.BASE_SCREEN.w - 0.3f;
	}
	
	/** Добавить панельку */
	public void AfterAddPanel()
	{
		UpdateBetField();
		UpdateLinesField();
	}

	
	/**  Добавить символ */
	protected void AddSymbol(char symbol, String resSlotAtlas, int frame,
								AnimationRes ar, float animationSpeed)
	{
		// Each symbol gets its own Animation instance. Its resting image is frame `frame` of that
		// animation, and adding the same character again replaces both map entries.
		Animation animation = new Animation(Cuc.Resources().GetAnimation(resSlotAtlas, ar));
		animation.SetFPS(animationSpeed);
		
		StaticItem item = new StaticItem(animation.GetFrame(frame));
		SYMBOLS.put(new Character(symbol), item);
		ANIMATIONS.put(new Character(symbol), animation);
	}
	
	/** Инициализировать анимации */
	protected void InitAnimations()
	{
	}
	
	
	/** Взять анимацию из хэшэ */
	protected Animation GetAnimation(char s)
	{
		// Hashtable.get returns null for a character that was never passed to AddSymbol.
		return ANIMATIONS.get(s);
	}
	
	/** Инициализировать помощь */
	protected void InitHelp(Help help)
	{
		
	}
	
	/*====     ISlotButtons      ====*/
	
	/** Начать вращение */
	@Override
	public void StartRotation()
	{
		//Спрятать хелп
		helpLayer.visible = false;
		
		//Получить нужную сумму и проверить ее на достаточность  кредитов
		int totalBet = GetTotalBet();
		
		// A new spin ends the chance to double the last win.
		GetGeneralPanel().ShowDoubleButton(false);
		
		// The previous win is credited before the balance check, so it can pay for this spin.
		if(totalPrize > 0)
		{
			Cuc.GetData().money.Add(totalPrize);
			totalPrize = 0;
			generalPanel.SetTotalPrizeValue(totalPrize);
		}
		
		UpdateBetField();
		
		if(!freeSpinsMode)
		{
			generalPanel.SetTotalPrizeValue(0);
			// On a paid spin, money.Check must accept the stake, otherwise nothing is debited and
			// auto mode is stopped.
			if(Cuc.GetData().money.Check(totalBet))
			{
				// The level is read before the experience is added, so ProcessNewLevel can detect
				// a level-up.
				int startedLvl = Cuc.GetData().exp.GetLevel();
				
				Cuc.Resources().PlaySound("spin_start");
				
				// The stake is debited and the same amount is added as experience; for example,
				// bet 5 on 9 lines takes 45 credits and gives 45 experience.
				Cuc.GetData().money.Add(-totalBet);
				Cuc.GetData().exp.Add(totalBet);
				
				lines.StopShowPrizeLines();
				slot.Start();
				GetGeneralPanel().EnableButtons(false);
				
				//Анализ нового уровня
				ProcessNewLevel(startedLvl);
			}
			else
			{
				GetGeneralPanel().ToggleAutoButton(false);
				GetGeneralPanel().SetAutoOn(false);
				ToggleAutoMode(false);
				
				// Answering yes opens the store's product list.
				Cuc.Dialogs().ShowYesNoDialog(Strings.Get("not-enough-credits"),
						new ItemCallback() {
					@Override
					public void Event(long uid) {Cuc.Market().ShowProductsList();}
				}, null);
			}
		}
		else
		{
			// A free spin debits nothing but still earns experience equal to the full stake.
			int startedLvl = Cuc.GetData().exp.GetLevel();
			
			Cuc.Resources().PlaySound("spin_start");
			
			Cuc.GetData().exp.Add(totalBet);
			ProcessNewLevel(startedLvl);
			
			lines.StopShowPrizeLines();
			slot.Start();
			GetGeneralPanel().EnableButtons(false);
			
			// Auto mode is forced off while free spins run, because LinesShowEnd starts them
			// itself.
			GetGeneralPanel().SetAutoOn(false);
			ToggleAutoMode(false);
		}
	}
	
	

	
	/** Анализ нового уровня */
	private void ProcessNewLevel(int startedLvl)
	{
		// Only the level reached now is rewarded, with 100 credits per level; for example, going
		// from 3 to 4 pays 400. The icon shown is that of the first app unlocked at that level,
		// and there is none if no app matches.
		int nowLvl = Cuc.GetData().exp.GetLevel();
		
		//Если стал лвл выше
		if(nowLvl > startedLvl)
		{
			//Показать иконку
			newLevelWindow.SetIcon(null);
			for(int i=0; i<Apps.appList.length; i++)
				if(nowLvl == Apps.appList[i].Level())
				{
					Sprite iconSprite = gamesList.CloneIcon(i);
					iconSprite.setScale(0.5f);
					newLevelWindow.SetIcon(iconSprite);
					break;
				}
			
			//Дать денег
			int moneyPrize = 100 * nowLvl;
			Cuc.GetData().money.Add(moneyPrize);
			
			//Показать окно
			newLevelWindow.SetParams(nowLvl, moneyPrize);
			
			Cuc.GetScreens().ShowWindow(newLevelWindow);
		}
	}
	
	/** Закончить анимацию вращения.  */
	public void FinishRotation()
	{
		Cuc.Resources().StopSound("spin_start");
		
		// The same array is shared by both patterns, so they read this spin's symbols.
		slot.GetCurrentSymbols(currentSymbols);
		
		linePatterns.SetSymbols(currentSymbols);
		freeSpinsPattern.SetSymbols(currentSymbols);
		
		totalPrize = 0;
		
		float multiplier = freeSpinsMode ? freeSpinsMulRatio : 1;
		
		//Взять выигрыш с линий
		totalPrize += CheckLines();
		
		//Скаттеры
		long scattersTotal = linePatterns.CheckScatters(lines) * GetTotalBet();
		
		//Начисление фриспинов
		boolean startedFreeSpinsMode = false;
		
		// A scatter hit on a normal spin opens free-spin mode. startedFreeSpinsMode marks this
		// triggering spin, so its win stays out of the free-spin totals and is not credited
		// automatically.
		if(freeSpinsPattern.FreeSpins())
		{
			if(!freeSpinsMode)
			{
				freeSpinsMode = true;
				freeSpinsNum = 0;
				
				freeSpinsTotalPrizeNotMul = scattersTotal;
				GetGeneralPanel().SetTotalPrizeValue(freeSpinsTotalPrizeNotMul);
				
				startedFreeSpinsMode = true;
				
				//Отключение автомода..
				autoMode = false;
				GetGeneralPanel().ToggleAutoButton(false);
			}
			
			// A scatter hit during free spins adds addFreeSpinsNumbers more spins.
			freeSpins += addFreeSpinsNumbers;
			SaveFreeSpins();
			GetGeneralPanel().SetFreeSpinsValue(freeSpins);
		}
			
		// Line wins are scaled by the line bet, while scatter wins were already scaled by the
		// total bet. With a line sum of 12, bet 3, ratio 2 and scatters 30, the result is 12·3 =
		// 36 (added to freeSpinsTotalPrize), then 36·2 = 72, then 72 + 30 = 102.
		if(totalPrize > 0 || scattersTotal > 0)
		{
			//Умножить на ставку
			totalPrize *= bets.Get();
			
			if(freeSpinsMode && !startedFreeSpinsMode)
			{
				freeSpinsTotalPrizeNotMul += scattersTotal;
				freeSpinsTotalPrize += totalPrize;
			}
			
			totalPrize *= multiplier;
			
			//Плюс скаттеры
			totalPrize += scattersTotal;
			
			// During free spins the panel shows the running session total instead of this spin's
			// win.
			if(freeSpinsMode && !startedFreeSpinsMode)
				GetGeneralPanel()
					.SetTotalPrizeValue(freeSpinsTotalPrizeNotMul
									+ freeSpinsTotalPrize * freeSpinsMulRatio);
			else
				GetGeneralPanel().SetTotalPrizeValue(totalPrize);
			
			if(AllowedShowButtons()) GetGeneralPanel().ShowDoubleButton(true);
		}

		if(freeSpinsMode)
		{
			// Free-spin wins are credited at once and totalPrize is zeroed, so they cannot be
			// doubled or paid again on the next spin.
			if(!startedFreeSpinsMode)
				freeSpinsNum++;
			
			if(!startedFreeSpinsMode)
			{
				Cuc.GetData().money.Add(totalPrize);
				totalPrize = 0;
			}
			
			// The counter reaches 0 only after LinesShowEnd or RestoreFreeSpins has taken the last
			// spin, so the mode ends on that spin's result.
			if(freeSpins == 0)
			{
				freeSpinsMode = false;
				
				//Если что-то выиграли
				if(freeSpinsTotalPrize + freeSpinsTotalPrizeNotMul > 0)
				{
					//Если не выиграли бонус
					if(!showBonus)
					{
						freeSpinsInfoWindow.SetTotalPrize(freeSpinsNum, freeSpinsTotalPrizeNotMul, freeSpinsTotalPrize, freeSpinsMulRatio);
						Cuc.GetScreens().ShowWindow(freeSpinsInfoWindow);
					}
					
					freeSpinsTotalPrize = 0;
				}
			}
		}
		
		if(AllowedShowButtons())
			GetGeneralPanel().EnableButtons(true);
			
		// The bonus line is queued only after CheckLines has reset the display list, and it is
		// flagged true.
		if(showBonus)
			lines.AddLineForShow(bonusLine, bonusCombination, true);
		
		ShowPrizeLines();
		
		// Checks run in order: a prize above 1000, then above 500, then a longest combination of 4
		// or 5 symbols; a prize of 700 picks Share_500. On credited free spins totalPrize is
		// already 0.
		if(totalPrize > 1000)
			Cuc.GetLobby().GetShareWindow().Share_1000();
		else if(totalPrize > 500)
			Cuc.GetLobby().GetShareWindow().Share_500();
		else if(maxSymbolsCount == 4)
			Cuc.GetLobby().GetShareWindow().Share_4();
		else if(maxSymbolsCount == 5)
			Cuc.GetLobby().GetShareWindow().Share_5();
	}
	
	private boolean AllowedShowButtons()
	{
		// Manual buttons are allowed only when no bonus is pending, auto mode is off and no free
		// spins are running.
		return !showBonus && !autoMode && !freeSpinsMode;
	}
	
	/** Счет фриспинов */
	private int freeSpinsNum = 0;
	/** Общий приз за фриспины */
	private long freeSpinsTotalPrize = 0;
	/** Общий приз за фриспины без умножения */
	private long freeSpinsTotalPrizeNotMul = 0;
	/** Режим бесплатных вращений */
	private boolean freeSpinsMode = false;
	
	/** Сохранить фриспины */
	private void SaveFreeSpins()
	{
		// Keys are suffixed with the app id, and the bet index and line count are saved so the
		// remaining free spins replay at the same stake.
		Cuc.Prefs().PutLong("free-spins-" + appId, freeSpins);
		Cuc.Prefs().PutLong("fs-bet-" + appId, bets.GetBetIdx());
		Cuc.Prefs().PutLong("fs-lines-" + appId, lines.LinesNum());
	}
	
	/** Восстановить фриспины */
	public void RestoreFreeSpins()
	{
		// One saved spin is used at once; for example, 3 saved becomes 2 and a spin starts.
		freeSpins = (int) Cuc.Prefs().GetLong("free-spins-" + appId, 0);
		
		if(freeSpins > 0)
		{
			freeSpins--;
			
			freeSpinsMode = true;
			
			// Read back before SaveFreeSpins, which writes the current bet and lines.
			bets.SetBetIdx((int) Cuc.Prefs().GetLong("fs-bet-" + appId, 0));
			lines.SetLinesNum((int) Cuc.Prefs().GetLong("fs-lines-" + appId, 1));
			
			SaveFreeSpins();
			GetGeneralPanel().SetFreeSpinsValue(freeSpins);
			
			UpdateBetField();
			UpdateLinesField();
			StartRotation();
		}
	}
	
	/** Показ линий закончен */
	private void LinesShowEnd()
	{
		// CheckLines sets the flag to true, so each spin gets at most one follow-up. A bonus comes
		// first, then free spins, then auto mode.
		if(linesShowEndFirstTime)
		{
			linesShowEndFirstTime = false;
			if(showBonus)
			{
				StartBonusGame();
			}
			else if(freeSpinsMode)
			{
				// The free spin is counted here, before the next spin starts.
				freeSpins--;
				SaveFreeSpins();
				GetGeneralPanel().SetFreeSpinsValue(freeSpins);
				
				//Продолжить
				StartRotation();
			}
			else if(autoMode)
				StartRotation();
		}
	}
	
	/** Проверить линии
	 * 		и вернуть выигрышность
	 */
	private long CheckLines()
	{
		maxSymbolsCount = 0;
		linesShowEndFirstTime = true;
		//Сбросить полосу показа
		lines.ResetLinesForShow();
		showBonus = false;
		bonusLine = -1;
		bonusCombination = 0;
		
		long prize = 0;
		// Every line index is scanned, but only active lines are scored.
		for(int i=0; i<Lines.LINES_NUM; i++)
		{
			//Если включена
			if(lines.IsLineActive(i))
			{
				long linePrize = linePatterns.CheckLine(i);
				
				int symbolsCount = linePatterns.GetPrizeCombination();
				if(symbolsCount > maxSymbolsCount) maxSymbolsCount = symbolsCount;
				
				// Once a line reports a bonus, later lines keep bonusLine and bonusCombination
				// unchanged.
				if(!showBonus)
				{
					showBonus = linePatterns.CheckBonus(i, lines);
					bonusLine = i;
					bonusCombination = linePatterns.GetBonusCombination();
				}
				
				if(linePrize > 0)
				{
					prize += linePrize;
					
					// Winning lines whose last symbol is a scatter add to the prize but are not
					// highlighted.
					if(!linePatterns.IsLastSymScatter())
						lines.AddLineForShow(i, symbolsCount, false);
				}
			}
		}
		
		// The sum is per unit of line bet, and FinishRotation multiplies it by the bet.
		return prize;
	}
	
	/** Показать линии */
	public void ShowPrizeLines()
	{
		lines.ShowPrizeLines();
	}
	

	
	/** Обновить поле с общей ставкой */
	private void UpdateBetField()
	{
		GetGeneralPanel().SetBetValue(bets.Get());
		GetGeneralPanel().SetTotalBetValue(GetTotalBet());
	}
	
	private void UpdateLinesField()
	{
		GetGeneralPanel().SetLinesValue(lines.LinesNum());
	}
	
	/** Получить общий размер ставки */
	private int GetTotalBet()
	{
		// The total stake is the line bet times the active line count; for example, bet 10 on 5
		// lines is 50.
		return bets.Get() * lines.LinesNum();
	}
	
	/** Выбрать меньше линий */
	@Override
	public void PrevLine()
	{
		helpLayer.visible = false;
		
		Cuc.Resources().PlaySound("lines");
		
		// The prize-line display is stopped before the line count changes.
		lines.StopShowPrizeLines();
		lines.DecLinesNum();
		lines.ShowLines();
		
		// The line count changes the total stake, so the bet fields are refreshed too.
		UpdateBetField();
		UpdateLinesField();
	}

	/** Выбрать больше линий */
	@Override
	public void NextLine()
	{
		helpLayer.visible = false;
		
		Cuc.Resources().PlaySound("lines");
		
		lines.StopShowPrizeLines();
		lines.IncLinesNum();
		lines.ShowLines();
		
		UpdateBetField();
		UpdateLinesField();
	}

	/** Выбрать меньшую ставку */
	@Override
	public void PrevBet()
	{
		helpLayer.visible = false;
		
		Cuc.Resources().PlaySound("bet");
		
		// Bets wraps around at both ends of its list.
		bets.PrevBet();
		UpdateBetField();
	}
	
	/** Выбрать большую ставку */
	@Override
	public void NextBet()
	{
		helpLayer.visible = false;
		
		Cuc.Resources().PlaySound("bet");
		
		bets.NextBet();
		UpdateBetField();
	}

	/** Включить/выключить автоматический режим */
	@Override
	public void ToggleAutoMode(boolean flag)
	{
		helpLayer.visible = false;
		
		if(!flag)
		{
			autoMode = false;
			// Buttons come back only when no other mode blocks them and the reels have stopped.
			if(AllowedShowButtons() && !slot.NowRotate())
				GetGeneralPanel().EnableButtons(true);
		}
		else
		{
			//Если не показываем бонус и не играем в фриспины
			if(!showBonus && freeSpins <= 0)
			{
				// Auto mode starts a spin at once unless the reels are already turning, and is
				// refused while a bonus is pending or free spins remain.
				autoMode = true;
				if(!slot.NowRotate())
					StartRotation();
			}
		}
	}
	
	
	/** Вернуть из бонусных игр */
	public void ReturnFromBonusGame(long bonusPrize)
	{
		// When ReturnProcess starts a new spin, StartRotation credits and zeroes totalPrize first,
		// so only bonusPrize is added here and the line win is not paid twice.
		ReturnProcess();
		
		Cuc.GetData().money.Add(totalPrize + bonusPrize);
		
		totalPrize = 0;
		GetGeneralPanel().SetTotalPrizeValue(totalPrize);
		
		if(freeSpinsMode)
		{
			// LinesShowEnd took the bonus branch for this spin, so the free spin is counted here.
			freeSpins--;
			SaveFreeSpins();
			GetGeneralPanel().SetFreeSpinsValue(freeSpins);
		}
		
		Cuc.GetLobby().GetShareWindow().Share_Bonus();
	}
	
	/** Вернуть из бонусной игры удвоения */
	public void ReturnFromDoubleGame(long prize)
	{
		ReturnProcess();
		
		GetGeneralPanel().ShowDoubleButton(false);
		
		// The double-up result replaces the pending win, so totalPrize is zeroed without being
		// credited.
		Cuc.GetData().money.Add(prize);
		
		generalPanel.SetTotalPrizeValue(0);
		totalPrize = 0;
	}
	
	private void ReturnProcess()
	{
		if(AllowedShowButtons())
			GetGeneralPanel().EnableButtons(true);
		
		// Play continues on its own after a side game when free spins or auto mode are active.
		if(freeSpinsMode || autoMode)
			StartRotation();
	}
	
	/** Начать игру удвоения */
	@Override
	public void StartDoubleGame()
	{
		helpLayer.visible = false;
		
		// The whole pending win is staked and is credited only through ReturnFromDoubleGame.
		doubleGame.SetPrizeValue(totalPrize);
		doubleGame.AddToScreens();
		doubleGame.Start();
	}
	
	/** Начать бонусную игру */
	protected void StartBonusGame()
	{
		// showBonus is cleared so AllowedShowButtons can pass again, and the bonus game is given
		// the current line bet.
		showBonus = false;
		bonusGame.AddToScreens();
		bonusGame.Start(bets.Get());
		
	}
	
	@Override
	public void OnBackButton()
	{
		Cuc.GetScreens().Back();
	}

	/** Показать экран помощи */
	@Override
	public void PaytableButton()
	{
		// The paytable cannot open while the reels are turning.
		if(!slot.NowRotate())
			ShowHelp();
	}


	
	/** Показать хелп */
	public void ShowHelp()
	{
		Cuc.GetScreens().AddScene(help);
	}
	
	/** Помощь */
	private ItemsContainer helpLayer;
}
