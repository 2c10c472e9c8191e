/*
 * Manages the 20 pay lines of a slot screen: which lines are active, the number sprites beside
 * them, and the timed display of winning lines. The game first fills the linesForShow buffer with
 * fixed-size records. AddLineForShow writes a line record, and the Start/Add/Finish trio writes a
 * scatter record. After ShowPrizeLines, Update steps through the records every PRIZE_SHOW_TIME
 * seconds, hiding reel symbols and placing prize animations and squares, and fires linesShowEnd
 * each time the end marker is reached. StopShowPrizeLines restores the normal view.
 */
package com.synoza.gold_slots.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.items.Animation;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

import java.util.Hashtable;
import java.util.Iterator;

public class Lines extends ItemsContainer {
	
	public static final int LINES_NUM = 20;
	private int currentLinesNum = 1;
	private Line[] lines = new Line[LINES_NUM];
	/**
	 * One sprite per line, indexed by sprite number minus one rather than by line; numbersMap
	 * converts a line index to its index here.
	 */
	private StaticItem[] numbers = new StaticItem[LINES_NUM];
	/**
	 * Holds the 20 Line items and then prizeSquares; it is not a child of this container, so it is
	 * drawn only where the caller adds it after GetLinesLayer.
	 */
	private ItemsContainer linesLayer = new ItemsContainer();
	private ItemsContainer numbersLayer = new ItemsContainer();
	private final float SHOW_TIME = 1.5f;
	private final float PRIZE_SHOW_TIME = 2.0f;
	private float showTime, prizeShowTime;
	private boolean showPrizeLines = false;
	
	/**
	 * Converts a 0–255 channel value to libGDX's 0–1 range, e.g. 204 gives 0.8.
	 */
	private static float toUnitChannel (float x) {
		return x / 255.0f;
	}
	
	private static final Color scattersColor = new Color(toUnitChannel(255), toUnitChannel(237), toUnitChannel(0), 1),
			bonusColor = new Color(toUnitChannel(255), toUnitChannel(237), toUnitChannel(0), 1);
	
	/**
	 * One color per line, by line index; ShowCurrentPrizeLine uses it for the squares of an
	 * ordinary winning line.
	 */
	private static final Color[] colors = {
			new Color(toUnitChannel(0),toUnitChannel(204),toUnitChannel(255), 1),
			new Color(toUnitChannel(255),toUnitChannel(102),toUnitChannel(0), 1),
			new Color(toUnitChannel(51),toUnitChannel(102),toUnitChannel(153), 1),
			new Color(toUnitChannel(102),toUnitChannel(153),toUnitChannel(153), 1),
			new Color(toUnitChannel(204),toUnitChannel(102),toUnitChannel(204), 1),
			new Color(toUnitChannel(153),toUnitChannel(102),toUnitChannel(51), 1),
			new Color(toUnitChannel(153),toUnitChannel(153),toUnitChannel(255), 1),
			new Color(toUnitChannel(153),toUnitChannel(204),toUnitChannel(51), 1),
			new Color(toUnitChannel(255),toUnitChannel(153),toUnitChannel(51), 1),
			new Color(toUnitChannel(255),toUnitChannel(153),toUnitChannel(175), 1),
			new Color(toUnitChannel(153),toUnitChannel(153),toUnitChannel(102), 1),
			new Color(toUnitChannel(237),toUnitChannel(183),toUnitChannel(121), 1),
			new Color(toUnitChannel(204),toUnitChannel(51),toUnitChannel(153), 1),
			new Color(toUnitChannel(255),toUnitChannel(204),toUnitChannel(0), 1),
			new Color(toUnitChannel(155),toUnitChannel(185),toUnitChannel(250), 1),
			new Color(toUnitChannel(255),toUnitChannel(0),toUnitChannel(0), 1),
			new Color(toUnitChannel(204),toUnitChannel(102),toUnitChannel(51), 1),
			new Color(toUnitChannel(51),toUnitChannel(204),toUnitChannel(153), 1),
			new Color(toUnitChannel(2),toUnitChannel(145),toUnitChannel(16), 1),
			new Color(toUnitChannel(153),toUnitChannel(0),toUnitChannel(255), 1),
			};
	
	/**
	 * Per line, a flat list of x, y pairs handed to that line's Line item; rows hold between two
	 * and seven points.
	 */
	private static final float[][] coords = 
		{{17, 91, 336, 91},
		{17, 138, 336, 138},
		{17, 30, 336, 30},
		{25, 85, 68, 85, 118, 130, 245, 130, 295, 85, 344, 85},
		{17, 75, 68, 75, 118, 33, 245, 33, 295, 75, 336, 75},
		{25, 130, 68, 130, 181, 10, 295, 130, 344, 130},
		{25, 22, 68, 22, 181, 142, 295, 22, 344, 22},
		{17, 152, 128, 152, 181, 95, 228, 152, 336, 152},
		{17, 43, 128, 43, 181, 103, 227, 43, 336, 43},
		{25, 70, 68, 70, 125, 120, 181, 70, 228, 120, 285, 70, 344, 70},
		{17, 103, 68, 98, 135, 22, 181, 85, 228, 22, 285, 98, 336, 98},
		{25, 145, 75, 145, 110, 100, 245, 100, 290, 145, 344, 145},
		{25, 37, 75, 37, 110, 65, 245, 65, 290, 37, 344, 37},
		{17, 120, 77, 120, 122, 70, 181, 120, 245, 70, 287, 120, 336, 120},
		{17, 12, 75, 12, 120, 60, 181, 18, 243, 60, 283, 12, 336, 12},
		{25, 103, 50, 103, 118, 20, 240, 145, 303, 103, 344, 103},
		{17, 62, 50, 62, 120, 145, 240, 11, 303, 62, 336, 62},
		{25, 115, 47, 115, 105, 10, 181, 150, 258, 10, 320, 115, 344, 115},
		{25, 7, 47, 7, 105, 142, 181, 5, 258, 142, 320, 7, 344, 7},
		{25, 65, 195, 65, 245, 120, 305, 65, 344, 60},
		};
	
	/**
	 * Per line, five x, y pairs handed to the same Line item alongside coords.
	 */
	private static float[][] dots = 
		{{52, 92, 115, 92, 179, 92, 243, 92, 307, 92},
		{52, 139, 115, 139, 179, 139, 243, 139, 307, 139},
		{52, 32, 115, 32, 179, 32, 243, 32, 307, 32},
		{50, 87, 119, 132, 180, 132, 243, 132, 312, 87},
		{50, 77, 119, 35, 180, 35, 243, 35, 312, 77},
		{67, 132, 110, 86, 181, 13, 251, 86, 294, 132},
		{67, 24, 126, 86, 181, 144, 236, 86, 294, 24},
		{60, 154, 127, 154, 181, 97, 228, 154, 301, 154},
		{60, 45, 128, 45, 181, 105, 227, 45, 300, 45},
		{60, 72, 125, 122, 181, 72, 228, 122, 293, 72},
		{60, 100, 135, 24, 181, 87, 228, 24, 299, 100},
		{60, 147, 120, 102, 177, 102, 237, 102, 299, 147},
		{47, 39, 110, 67, 183, 67, 235, 67, 314, 39},
		{45, 122, 122, 72, 181, 122, 245, 72, 299, 122},
		{45, 14, 120, 62, 181, 20, 243, 62, 299, 14},
		{40, 105, 118, 22, 169, 74, 240, 147, 303, 105},
		{50, 64, 120, 147, 175, 86, 240, 13, 303, 64},
		{47, 117, 105, 12, 181, 152, 258, 12, 320, 117},
		{47, 9, 105, 144, 181, 7, 258, 144, 320, 9},
		{40, 66, 115, 66, 195, 66, 245, 122, 305, 66},
		};

	/**
	 * Set once the prize cycle has passed the end marker; from then on the winning-lines sound is
	 * not played for each step.
	 */
	private boolean oneLoop = false;
	private PrizeSymbols prizeSymbols;
	private String packName;
	/**
	 * Layout inputs for InitNumbers: the x of the right number column, and the starting y of each
	 * column and the spacing between numbers.
	 */
	private float rightColumnOffset, leftYOffset, rightYOffset, yStep;
	
	private ItemCallback linesShowEnd;
	private LinePatterns patterns;
	private Hashtable<Character, Animation> animations;
	private Slot slot;

	private PrizeSquares prizeSquares;
	
	public Lines(PrizeSymbols prizeSymbols, String packName, float rightColumnOffset, float leftYOffset, float rightYOffset, float yStep,
		ItemCallback linesShowEnd, LinePatterns patterns, Hashtable<Character, Animation> animations, Slot slot) {
		super();

		this.prizeSymbols = prizeSymbols;
		this.packName = packName;
		this.rightColumnOffset = rightColumnOffset;
		this.leftYOffset = leftYOffset;
		this.rightYOffset = rightYOffset;
		this.yStep = yStep;
		this.linesShowEnd = linesShowEnd;
		this.patterns = patterns;
		this.animations = animations;
		this.slot = slot;
		
		InitNumbers();
		prizeSquares = new PrizeSquares();
		for (int i = 0; i < LINES_NUM; i++) {
			lines[i] = new Line(coords[i], dots[i], colors[i], prizeSquares);
			linesLayer.AddItem(lines[i]);
		}
		
		pauseItem = new PauseItem();
		AddItem(numbersLayer);
		linesLayer.AddItem(prizeSquares);
		AddItem(pauseItem);
		
		linesLayer.visible = false;
		nullLinesCallback = new ItemCallback() {
			@Override
			public void Event(long time) {
				AfterNullLines();
			}
		};
	}
	
	/**
	 * Wraps instead of clamping: 0 becomes 20 and 21 becomes 1, so decrementing from 1 or
	 * incrementing from 20 cycles around, and any value outside 1..20 lands at one end.
	 */
	private void CheckLinesNum() {
		if (currentLinesNum < 1) currentLinesNum = LINES_NUM;
		if (currentLinesNum > LINES_NUM) currentLinesNum = 1;
	}

	/**
	 * lineNum is zero-based; while prize lines are shown this reflects the highlighted line rather
	 * than the active count.
	 */
	public boolean IsLineActive(int lineNum) {
		return lines[lineNum].visible;
	}

	public void SetLinesNum(int num) {
		currentLinesNum = num;
		CheckLinesNum();
		UpdateLines();
	}

	public void IncLinesNum() {
		currentLinesNum++;
		CheckLinesNum();
		UpdateLines();
	}

	public void DecLinesNum() {
		currentLinesNum--;
		CheckLinesNum();
		UpdateLines();
	}

	/**
	 * Shows the first currentLinesNum lines and their number sprites; e.g. with one active line
	 * only lines[0] and numbers[numbersMap[0]] = numbers[5] (sprite "num-6") are shown. Only the
	 * numbers[] sprite is toggled; the second sprite of each line stays visible.
	 */
	private void UpdateLines() {
		for (int i = 0; i < lines.length; i++) {
			if (i < currentLinesNum) {
				lines[i].visible = true;
				numbers[numbersMap[i]].visible = true;
			}
			else {
				lines[i].visible = false;
				numbers[numbersMap[i]].visible = false;
			}
		}
	}

	public int LinesNum() {
		return currentLinesNum;
	}

	/**
	 * Builds two sprites per line from variants 1 and 2 of "num-N", sharing one position. The
	 * first ten go down the left column from leftYOffset in steps of yStep; then x jumps to
	 * rightColumnOffset and y restarts from rightYOffset for the last ten.
	 */
	private void InitNumbers() {
		boolean left = true;
		float x = 0, y = 0;

		for (int i = 0; i < LINES_NUM; i++) {
			numbers[i] = new StaticItem(Cuc.Resources().GetSprite(packName, "num-"+(i + 1), 1));
			StaticItem num2 = new StaticItem(Cuc.Resources().GetSprite(packName, "num-"+(i + 1), 2));
			numbers[i].x = x;
			num2.x = x;
			if (left) numbers[i].y = num2.y = leftYOffset + y;
			else numbers[i].y = num2.y = rightYOffset + y;

			// numbersLayer receives two items per line in line-number order, which SetNumbersX
			// depends on.
			numbersLayer.AddItem(num2);
			numbersLayer.AddItem(numbers[i]);

			y += yStep;

			if (i == 9) {
				x = rightColumnOffset;
				y = 0;
				left = false;
			}
		}
	}

	/**
	 * Slots per linesForShow record: type, line number, then one row per reel.
	 */
	private final int LFS_RECORD_SIZE = 7;

	public void SetNumbersX(float left, float right) {
		Iterator<Item> iterator = numbersLayer.GetItems();
		int i = 0;
		while (iterator.hasNext()) {
			Item item = iterator.next();
			if (i > 19) {
				item.x = right;
			}
			else {
				item.x = left;
			}
			i++;
		}
	}

	/**
	 * Briefly reveals all active lines; UpdateShowLines hides the layer again after SHOW_TIME
	 * seconds.
	 */
	public void ShowLines() {
		showTime = SHOW_TIME;
		linesLayer.visible = true;
	}

	@Override
	public void Update(float dt) {
		super.Update(dt);

		// Если выводим по очереди все выигрышные линии
		if (showPrizeLines) UpdateShowPrizeLines(dt);
		else UpdateShowLines(dt);
	}

	/**
	 * Renders the record at currentLineForShow and advances the cursor. At the end marker (-2) it
	 * instead rewinds to 0, sets oneLoop and fires linesShowEnd. Zeroing prizeShowTime makes the
	 * next Update show the first record again at once, so the cycle repeats until
	 * StopShowPrizeLines is called.
	 */
	private void ShowCurrentPrizeLine() {
		int type = linesForShow[currentLineForShow];
		int line = linesForShow[currentLineForShow + 1];

		if (line != previousPrizeLine && type != -2) {
			slot.UnhideAllSymbols();
		}

		if (type == 1) {
			slot.UnhideAllSymbols(); // показываем все символы (Это для скаттеров)
		}

		if (type == -2) {
			prizeShowTime = 0;
			currentLineForShow = 0;
			oneLoop = true;
			linesShowEnd.Event(0);
		}
		else {
			linesLayer.visible = true;
			prizeSymbols.Reset();
			prizeSquares.Reset();

			char[][] table = patterns.GetSymbols();

			// Each reel slot holds a row or -1. The row selects both the symbol char from the
			// pattern table and the screen position, and the reel symbol is hidden so that the
			// animation takes its place.
			for (int i = 0; i < Slot.WHEELS_NUM; i++) {
				int symbolPat = linesForShow[currentLineForShow + 2 + i];

				if (symbolPat >= 0) {
					char symbol = table[i][symbolPat];

					Color col;
					if (type == 0) col = colors[line];
					else if (type == 2) col = bonusColor;

					// Если не выигрышные линии, а скаттеры
					else col = scattersColor;

					float x = slot.GetSymbolX(i, symbolPat);
					float y = slot.GetSymbolY(i, symbolPat);

					slot.HideSymbol(i, symbolPat);
					prizeSymbols.AddAnim(animations.get(symbol), x, y, col);
					prizeSquares.AddSquare(x, y, col);
				}
			}

			// For scatter records line is -1, which hides every line and leaves only the squares.
			SetLineVisible(line);

			if (!oneLoop) {
				Cuc.Resources().PlaySound("winning-lines");
			}
			currentLineForShow += LFS_RECORD_SIZE;
		}
	}

	/**
	 * Used when there is more than one record: shows every winning line at once and animates
	 * scatter symbols, without hiding reel symbols or adding squares. It scans until it finds a -2
	 * type, which ResetLinesForShow writes at every record start.
	 */
	private void ShowAllPrizeLines() {
		SetLineVisible(-1);
		linesLayer.visible = true;
		char[][] table = patterns.GetSymbols();
		prizeSymbols.Reset();
		prizeSquares.Reset();
		int rec = 0;

		for (;;) {
			if (linesForShow[rec] == -2) {
				break;
			}

			int type = linesForShow[rec];
			int line = linesForShow[rec + 1];

			if (type == 1) {
				for (int i = 0; i < Slot.WHEELS_NUM; i++) {
					int symbolPat = linesForShow[rec + 2 + i];

					if (symbolPat >= 0) {
						char symbol = table[i][symbolPat];

						Color col;

						col = scattersColor;

						float x = slot.GetSymbolX(i, symbolPat);
						float y = slot.GetSymbolY(i, symbolPat);

						prizeSymbols.AddAnim(animations.get(symbol), x, y, col);
					}
				}
			}
			else {
				if (line < 0) {
				}
				else lines[line].visible = true;
			}

			rec += LFS_RECORD_SIZE;
		}
	}

	/**
	 * Runs each frame while prize lines are shown; the timer is reloaded before
	 * ShowCurrentPrizeLine so that this method can override it at the end marker.
	 */
	private void UpdateShowPrizeLines(float dt) {
		prizeShowTime -= dt;
		if (prizeShowTime <= 0) {
			prizeShowTime = PRIZE_SHOW_TIME;
			ShowCurrentPrizeLine();
		}
	}

	private void SetLineVisible(int line) {
		if (line >= 0) {
			for (int i = 0; i < lines.length; i++) {
				if (i == line) lines[i].visible = true;
				else lines[i].visible = false;
			}
		}
		else {
			for (int i = 0; i < lines.length; i++) {
				lines[i].visible = false;
			}
		}
	}

	/**
	 * Counts down only while a ShowLines reveal is running; otherwise showTime stays at or below
	 * zero.
	 */
	private void UpdateShowLines(float dt) {
		if (showTime > 0) {
			showTime -= dt;
			if (showTime <= 0) {
				linesLayer.visible = false;
			}
		}
	}

	@Override
	public void Draw(SpriteBatch sb, float baseX, float baseY) {
		super.Draw(sb, baseX, baseY);
	}

	/**
	 * Массив, с данными о линиях. 1 линия = 7 чисел (тип (лин (0) / скаттеры (1) / бонусная (2), -2 - конец списка), номер линии, и номера символов (-1 на месте отсутствующего символа))
	 */
	private int[] linesForShow = new int[280];
	/**
	 * Write cursor while records are being added and read cursor while they are shown; it only
	 * moves in steps of LFS_RECORD_SIZE.
	 */
	private int currentLineForShow = 0;
	private int[] numbersMap = {5, 8, 1, 15, 4, 18, 11, 9, 2, 14, 6, 19, 12, 7, 0, 16, 3, 17, 10, 13};
	int previousPrizeLine = -1;
	/**
	 * Number of records added since the last reset; ShowPrizeLines uses it to choose between the
	 * pause, the all-lines view and the single-line cycle.
	 */
	private int linesForShowNum = 0;
	private PauseItem pauseItem;
	private ItemCallback nullLinesCallback;
	
	/**
	 * Must run before records are added: rewinds the cursor and writes -2 at every record start,
	 * so the first unused record ends the list.
	 */
	public void ResetLinesForShow() {
		currentLineForShow = 0;
		linesForShowNum = 0;

		for (int i = 0; i < linesForShow.length; i += LFS_RECORD_SIZE) {
			linesForShow[i] = -2;
		}
	}
	
	/**
	 * Добавить информацию о линии, для последующего вывода
	 */
	public void AddLineForShow(int line, int symbolsCount, boolean isBonus) {
		// Stores the line's pattern rows for the first symbolsCount reels and -1 for the rest;
		// e.g. symbolsCount 3 fills reels 0–2 and marks the others -1. Type 2 marks a bonus line,
		// type 0 an ordinary one.
		linesForShowNum++;
		if (isBonus) linesForShow[currentLineForShow] = 2;
		else linesForShow[currentLineForShow] = 0;
		linesForShow[currentLineForShow + 1] = line;
		
		for (int i = 0; i < Slot.WHEELS_NUM; i++) {
			if (i < symbolsCount) {
				linesForShow[currentLineForShow + 2 + i] = patterns.GetPattern(line, i);
			}
			else {
				linesForShow[currentLineForShow + 2 + i] = -1;
			}
		}
		
		currentLineForShow += LFS_RECORD_SIZE;
	}

	public int GetLinesForShowNum() {
		return linesForShowNum;
	}
	
	public void StartAddSymbolsForShow() {
		// Opens a scatter record at the cursor without advancing it; AddSymbolForShow fills reel
		// rows, and FinishAddSymbolsForShow counts the record and moves past it.
		linesForShow[currentLineForShow] = 1; // означает линию скаттеров
		linesForShow[currentLineForShow + 1] = -1;
	}
	
	public void AddSymbolForShow(int reel, int row) {
		linesForShow[currentLineForShow + 2 + reel] = row;
	}
	
	public void FinishAddSymbolsForShow() {
		linesForShowNum++;
		currentLineForShow += LFS_RECORD_SIZE;
	}
	
	/**
	 * Starts the display from the first record. With no records, linesShowEnd fires through
	 * nullLinesCallback after a PauseItem delay of 1500. With one record it is shown at once. With
	 * several, all are shown together first, and the cycle of single records begins
	 * PRIZE_SHOW_TIME later.
	 */
	public void ShowPrizeLines() {
		previousPrizeLine = -1;
		currentLineForShow = 0;
		prizeShowTime = PRIZE_SHOW_TIME;
		showPrizeLines = true;
		oneLoop = false;

		if (linesForShowNum == 0) {
			pauseItem.Pause(1500, nullLinesCallback);
		}
		else {
			if (linesForShowNum > 1) ShowAllPrizeLines();
			else ShowCurrentPrizeLine();
		}
	}
	
	private void AfterNullLines() {
		linesShowEnd.Event(0);
	}

	/**
	 * Reverses the prize display: unhides reel symbols, clears animations and squares, restores
	 * line visibility from currentLinesNum and hides the layer.
	 */
	public void StopShowPrizeLines() {
		slot.UnhideAllSymbols();
		prizeSymbols.Reset();
		prizeSquares.Reset();
		showPrizeLines = false;
		UpdateLines();
		linesLayer.visible = false;
	}

	public void ResetPrizeSymbols() {
		prizeSymbols.Reset();
		prizeSquares.Reset();
	}

	public ItemsContainer GetLinesLayer() {
		// linesLayer is not a child of this container, so its position is copied from the
		// container before it is handed out.
		linesLayer.x = x;
		linesLayer.y = y;

		return linesLayer;
	}

}
