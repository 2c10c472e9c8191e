/*
 * Decides whether a grid awards free spins by counting the scatter symbol anywhere in it, whatever
 * its position. SetSymbols must be called before FreeSpins, which returns true at three or more.
 */
package com.synoza.gold_slots.games.patterns;

public class ScattersPattern {

    private char scatterSymbol;

    private char[][] currentSymbols;

    public ScattersPattern(char scatterSymbol) {
        this.scatterSymbol = scatterSymbol;
    }

    public void SetSymbols(char[][] currentSymbols) {
        this.currentSymbols = currentSymbols;
    }

    public boolean FreeSpins() {

        int count = 0;

        for(int r=0;r<currentSymbols.length;r++)
            for(int l=0;l<currentSymbols[r].length;l++)
                if( currentSymbols[r][l] == scatterSymbol )
                    count ++;

        if( count >= 3 ) return true;

        return false;

    }

}
