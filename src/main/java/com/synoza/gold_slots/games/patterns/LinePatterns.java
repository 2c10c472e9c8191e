/*
 * Scores a five-column slot grid against 20 fixed paylines and a per-symbol pay table. SetSymbols
 * must be called first. CheckLine, CheckBonus and CheckScatters read that grid as [column][row].
 * CheckLine and CheckBonus copy one payline into the shared work buffer, so GetPrizeCombination,
 * GetBonusCombination and IsLastSymScatter reflect only the latest call. Payouts come from prizes,
 * indexed by the symbol's position in alphabet and keyed by run length.
 */
package com.synoza.gold_slots.games.patterns;

import com.synoza.gold_slots.games.Lines;

import java.util.Hashtable;

public class LinePatterns {

    /**
     * PATTERNS_NUM caps AddPattern. prizes has PRIZES_NUM tables, so a symbol at alphabet position
     * 10 or later would index past it in CalcPrize.
     */
    public final static int PATTERNS_NUM = 20,
                            PRIZES_NUM = 10;

    private char[] alphabet;
    private char wild;
    /**
     * When the first non-wild symbol of a line is in this list, wilds are not replaced by it.
     */
    private char[] nonWildSymbols;
    private char scatter;
    private char bonus;

    private char[][] currentSymbols;

    /**
     * The constructor fills all 20 slots, so any later AddPattern call is ignored.
     */
    private int currentPattern = 0;

    private final int patterns[][] = new int[PATTERNS_NUM][5];

    protected final Hashtable<Integer, Integer>[] prizes = new Hashtable[PRIZES_NUM];

    /**
     * Multiplies a line prize when a wild lies inside the paying run.
     */
    private int wildMul = 1;

    /**
     * Scratch copy of the line being checked. FillWork overwrites it, and
     * UpdateCurrentCheckPattern changes it in place.
     */
    private char[] work = new char[5];

    private int bonusCombination;

    private int prizeCombination = 0;

    private boolean lastSymScatter = false;

    public LinePatterns(char[] alphabet, char wild, char[] nonWildSymbols,
                        char bonus, char scatter, int wildMul) {

        this.alphabet = alphabet;
        this.wild = wild;
        this.nonWildSymbols = nonWildSymbols;
        this.bonus = bonus;
        this.scatter = scatter;
        this.wildMul = wildMul;

        // Each call gives the row read in each of the five columns, with values from 0 to 2.
        AddPattern(1, 1, 1, 1, 1);
        AddPattern(2, 2, 2, 2, 2);
        AddPattern(0, 0, 0, 0, 0);
        AddPattern(1, 2, 2, 2, 1);
        AddPattern(1, 0, 0, 0, 1);
        AddPattern(2, 1, 0, 1, 2);
        AddPattern(0, 1, 2, 1, 0);
        AddPattern(2, 2, 1, 2, 2);
        AddPattern(0, 0, 1, 0, 0);
        AddPattern(1, 2, 1, 2, 1);
        AddPattern(1, 0, 1, 0, 1);
        AddPattern(2, 1, 1, 1, 2);
        AddPattern(0, 1, 1, 1, 0);
        AddPattern(2, 1, 2, 1, 2);
        AddPattern(0, 1, 0, 1, 0);
        AddPattern(1, 0, 1, 2, 1);
        AddPattern(1, 2, 1, 0, 1);
        AddPattern(2, 0, 2, 0, 2);
        AddPattern(0, 2, 0, 2, 0);
        AddPattern(1, 1, 1, 2, 1);

        SetPrizes();

    }

    private boolean IsNonWild(char sym) {

        for(int i=0;i<nonWildSymbols.length;i++)
            if( nonWildSymbols[i] == sym )
                return true;

        return false;

    }

    private int MapSymbolToIdx(char sym) {

        for(int i=0;i<alphabet.length;i++)
            if( alphabet[i] == sym)
                return i;

        return -1;

    }

    /**
     * Table order follows alphabet order. Only tables 8 and 9 pay a run of two.
     */
    protected void SetPrizes() {

        for(int i=0;i<prizes.length;i++) prizes[i] = new Hashtable<Integer,Integer>();

        prizes[0].put(3, 3);
        prizes[0].put(4, 15);
        prizes[0].put(5, 75);

        prizes[1].put(3, 4);
        prizes[1].put(4, 20);
        prizes[1].put(5, 100);

        prizes[2].put(3, 6);
        prizes[2].put(4, 25);
        prizes[2].put(5, 100);

        prizes[3].put(3, 8);
        prizes[3].put(4, 40);
        prizes[3].put(5, 125);

        prizes[4].put(3, 10);
        prizes[4].put(4, 50);
        prizes[4].put(5, 200);

        prizes[5].put(3, 12);
        prizes[5].put(4, 70);
        prizes[5].put(5, 250);

        prizes[6].put(3, 15);
        prizes[6].put(4, 80);
        prizes[6].put(5, 400);

        prizes[7].put(3, 25);
        prizes[7].put(4, 90);
        prizes[7].put(5, 750);

        prizes[8].put(2, 5);
        prizes[8].put(3, 200);
        prizes[8].put(4, 2000);
        prizes[8].put(5, 10000);

        prizes[9].put(2, 2);
        prizes[9].put(3, 20);
        prizes[9].put(4, 75);
        prizes[9].put(5, 500);

    }

    public void SetSymbols(char[][] currentSymbols) {
        this.currentSymbols = currentSymbols;
    }

    public char[][] GetSymbols() {
        return currentSymbols;
    }

    public void AddPattern(int v0, int v1, int v2, int v3, int v4) {

        if( currentPattern < PATTERNS_NUM ) {

            patterns[currentPattern][0] = v0;
            patterns[currentPattern][1] = v1;
            patterns[currentPattern][2] = v2;
            patterns[currentPattern][3] = v3;
            patterns[currentPattern][4] = v4;

            currentPattern ++;

        }

    }

    public int GetPattern(int pattern, int pos) {
        return patterns[pattern][pos];
    }

    private void FillWork(int currentPattern) {

        // The grid needs five columns, each with rows 0 to 2.
        for(int i=0;i<5;i++)
            work[i] = currentSymbols[i][patterns[currentPattern][i]];

    }

    public boolean IsLastSymScatter() {
        return lastSymScatter;
    }

    /**
     * Example: with a wild W and a symbol A not listed in nonWildSymbols, the line W,W,A,A,B gives
     * a wild prize of CalcPrize(2,W) and a first wild at 0. It becomes A,A,A,A,B and breaks at idx
     * 4, so num is 4. The result is max(CalcPrize(4,A), wild prize) * wildMul. Runs always start
     * at column 0.
     */
    public int CheckLine(int currentPattern) {

        prizeCombination = 0;

        FillWork(currentPattern);

        // This is worked out before the wilds are replaced, because replacement removes the
        // leading wilds.
        final int finalWildPrize = CalcPrize(GetStartingWildsNum(), wild);

        // Found before replacement, so the multiplier still knows where the original wild was.
        final int idxFirstWild = FindFirstWild();

        char currentCheckSymbol = FindFirstNotWild();

        // A line led by a scatter pays only its leading wilds here (0 without them). Scatters are
        // paid by CheckScatters.
        if( currentCheckSymbol == scatter ) lastSymScatter = true;
        else lastSymScatter = false;

        // Runs are counted after the replacement, so substituted wilds extend the run of the first
        // symbol.
        UpdateCurrentCheckPattern(currentCheckSymbol);

        if( !lastSymScatter ) {

            int wildMulResult = 1;

            for(int num=1,idx=1;idx<work.length;num++,idx++) {

                if( work[idx] != work[idx - 1] ) {

                    // The multiplier applies only when the first wild falls inside the run of num
                    // symbols.
                    if( idxFirstWild >= 0 && idxFirstWild < idx )
                        wildMulResult = wildMul;

                    prizeCombination = num;

                    // A run of 1 pays 0 because CalcPrize needs at least 2.
                    return MaxPrize(CalcPrize(num, work[idx - 1]), finalWildPrize) * wildMulResult;

                }

            }

            // All five symbols match here.
            prizeCombination = work.length;

            if( idxFirstWild >= 0 ) wildMulResult = wildMul;

            return MaxPrize(CalcPrize(work.length, work[work.length-1]), finalWildPrize) * wildMulResult;

        }

        return finalWildPrize;

    }

    public int GetBonusCombination() {
        return bonusCombination;
    }

    public int GetPrizeCombination() {
        return prizeCombination;
    }

    /**
     * Counts only bonus symbols from column 0 onward; a wild does not extend the run.
     * bonusCombination stays 0 unless there are 3 or more.
     */
    public boolean CheckBonus(int currentPattern, Lines lines) {

        FillWork(currentPattern);

        boolean result = false;
        bonusCombination = 0;

        int idx = 0, combination = 0;

        while( idx < work.length && work[idx] == bonus ) {

            combination++;
            idx ++;

        }

        if( combination >= 3 ) {

            result = true;
            bonusCombination = combination;

        }

        return result;

    }

    /**
     * Scatters count anywhere in the grid, not along a payline. Two or more are highlighted, and
     * the lines are reset only above two. CalcPrize pays 0 for counts outside 2 to 5.
     */
    public long CheckScatters(Lines lines) {

        int combination = 0;

        for(int r=0;r<currentSymbols.length;r++)
            for(int l=0;l<currentSymbols[r].length;l++)
                if( currentSymbols[r][l] == scatter ) combination++;

        if( combination >= 2 )
            ShowSymbols(combination > 2, scatter, lines);

        return CalcPrize(combination, scatter);

    }

    /**
     * For each column, marks the first row holding sym, or -1 when the column has none.
     */
    private void ShowSymbols(boolean reset, char sym, Lines lines) {

        if( reset ) lines.ResetLinesForShow();

        lines.StartAddSymbolsForShow();

        for(int r=0;r<currentSymbols.length;r++) {

            int l = 0;

            while( l < currentSymbols[r].length ) {

                if( currentSymbols[r][l] == sym ) {

                    lines.AddSymbolForShow(r, l);

                    break;

                }

                l ++;

            }

            if( l == currentSymbols[r].length)
                lines.AddSymbolForShow(r, -1);

        }

        lines.FinishAddSymbolsForShow();

    }


    /**
     * Returns wild when all five are wild, so such a line is scored as five wilds.
     */
    private char FindFirstNotWild() {

        for(int i=0;i<work.length;i++)
            if( work[i] != wild )
                return work[i];

        return wild;

    }

    private int FindFirstWild() {

        for(int i=0;i<work.length;i++)
            if( work[i] == wild )
                return i;

        return -1;

    }

    /**
     * Counts only the unbroken wilds from column 0. A wild later in the line does not count.
     */
    private int GetStartingWildsNum() {

        int result = 0, idx = 0;

        while( idx < work.length && work[idx] == wild ) {
            result++;
            idx ++;
        }

        return result;

    }

    private void UpdateCurrentCheckPattern(char sym) {

        // Wilds are left as they are when sym is listed in nonWildSymbols.
        if( !IsNonWild(sym) ) {

            for (int i = 0; i < work.length; i++)
                if (work[i] == wild)
                    work[i] = sym;

        }

    }

    /**
     * Gives 0 for a count outside 2 to 5, for a symbol not in alphabet, or for a count missing
     * from the table, such as a run of 2 for tables 0 to 7.
     */
    private int CalcPrize(int count, char sym) {

        if( count >= 2 && count <= 5 ) {

            final int idx = MapSymbolToIdx(sym);

            if( idx >= 0 ) {

                Integer result = prizes[idx].get(count);

                return result == null ? 0 :result;

            }

        }

        return 0;

    }

    private int MaxPrize(int pr0, int pr1) {
        // On a tie, pr0 is returned.
        return pr1 > pr0 ? pr1 : pr0;
    }

}
