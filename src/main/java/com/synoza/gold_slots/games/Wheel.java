/*
 * Models one reel as a cyclic strip of symbol characters and symbolsNum + 2 SlotSymbol items
 * stacked symbolHeight apart. Init picks a random start in the strip and fills the items. While
 * rotate is set, Update slides every item down, and each item passing bottomLine is moved above
 * the highest item and given the next strip symbol. Each such recycle counts down
 * symbolsForRotate, and at zero the wheel stops and notifies its Slot.
 */
package com.synoza.gold_slots.games;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Random;

public final class Wheel extends ItemsContainer {
    private String symbols = "";

    /**
     * Draws its sprite only when one is set and the item is visible; a symbol id missing from the
     * sprite table leaves sprite null, so nothing is drawn.
     */
    public class SlotSymbol extends Item {
        public char symbolId = 0;
        public StaticItem sprite = null;

        @Override
        public void Draw(SpriteBatch batch, float left, float top) {
            if (sprite != null)
                if (visible == true)
                    sprite.Draw(batch, left, top);
        }
    }

    /**
     * Cursor into symbols for GetNextSymbol, wrapping to 0 at the end of the strip.
     */
    private int currentSymbol = 0;
    private Hashtable<Character, StaticItem> sprites = new Hashtable<Character, StaticItem>();
    /**
     * Set to -symbolHeight by ResetPositions; any item at or below it is recycled to the top.
     */
    private float bottomLine = 0f;
    private int symbolsNum;
    private float symbolHeight;
    public boolean rotate = false;
    private Slot slot;
    private int symbolsForRotate = 0;

    public Wheel(String symbols, int symbolsNum, float symbolHeight, Slot slot) {
        this.symbols = symbols;
        this.symbolsNum = symbolsNum;
        this.symbolHeight = symbolHeight;
        this.slot = slot;

        for (int i = 0; i < symbolsNum + 2; i++) {
            SlotSymbol symbol = new SlotSymbol();
            AddItem(symbol);
        }
    }

    public void ResetBitmaps() {
        sprites.clear();
    }

    public void StartRotation(int countSym) {
        symbolsForRotate = countSym;
        rotate = true;
    }

    public void StopRotation() {
        rotate = false;
    }

    public void SetSprites(Hashtable<Character, StaticItem> sprites) {
        this.sprites = sprites;
    }

    public void Init() {
        Random r = new Random();
        // Skips between 0 and length/2 - 1 symbols so that each wheel starts at a random offset;
        // Random.nextInt needs a positive bound, so the strip must hold at least two characters.
        int rnd = r.nextInt(symbols.length() / 2);
        for (int i = 0; i < rnd; i++) {
            GetNextSymbol();
        }

        for (int i = 0; i < items.size(); i++) {
            // Get symbol id
            char symbol = GetNextSymbol();

            ((SlotSymbol) items.get(i)).sprite = sprites.get(symbol);

            if (items.get(i) instanceof SlotSymbol) {
                ((SlotSymbol) items.get(i)).symbolId = symbol;
            }
        }

        ResetPositions();
    }

    private void SortItemsByY(){
        Collections.sort(items, new Comparator<Item>() {
            public int compare(Item o1, Item o2) {
                if (o1.y > o2.y) {
                    return 1;
                } else if (o1.y < o2.y) {
                    return -1;
                }
                return 0;
            }
        });
    }

    public void ResetPositions() {
        if (items.size() > 0) {
            SortItemsByY();

            bottomLine = -symbolHeight;

            float y = 0;
            for (int i = 0; i < items.size(); i++) {
                items.get(i).y = y;
                y += symbolHeight;

                // With items at 0, h, 2h, 3h and 4h, the first four stay visible and only the item
                // at 4h, which is above 3h, is hidden.
                if (items.get(i).y > symbolHeight * 3) {
                    items.get(i).visible = false;
                } else {
                    items.get(i).visible = true;
                }
            }
        }
    }

    public float GetSymbolPosX(int index){
        return GetAbsoluteX();
    }

    /**
     * Matches the rest layout, where item index sits at index * symbolHeight.
     */
    public float GetSymbolPosY(int index){
        return GetAbsoluteY() + symbolHeight * (index);
    }

    public void UnhideSymbols(){
        Iterator<Item> i = items.iterator();
        while (i.hasNext()) {
            i.next().visible = true;
        }
    }

    public void SetSymbolVisibility(int index, boolean val){
        items.get(index).visible = val;
    }

    private char GetNextSymbol() {
        if (symbols.length() == 0){
            return 0;
        }

        char sym = symbols.charAt(currentSymbol);

        currentSymbol++;
        if (currentSymbol >= symbols.length()) {
            currentSymbol = 0;
        }

        return sym;
    }

    private float GetMaxY() {
        float result = Float.MIN_VALUE;
        Iterator<Item> iterator = items.iterator();
        while (iterator.hasNext()) {
            Item item = iterator.next();
            if (item.y > result) {
                result = item.y;
            }
        }

        return result;
    }

    @Override
    public void Update(float dt) {
        // Move all symbols down
        super.Update(dt);
        if (rotate == true) {
            // Moves 700 units per second, capped at one symbolHeight per frame so that no item
            // falls more than one step past bottomLine; at dt 0.016 the step is 11.2.
            float delta = dt * 700;
            if (delta > symbolHeight) {
                delta = symbolHeight;
            }

            for (int i = 0; i < items.size(); i++) {
                items.get(i).y -= delta;
            }

            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                // Move symbol up

                if (item.y <= bottomLine) {
                    if (item instanceof SlotSymbol) {
                        NextSymbol((SlotSymbol) item);
                    }
                }

                if (item.y > symbolHeight * 3) {
                    item.visible = false;
                } else {
                    item.visible = true;
                }
            }
        }
    }

    private void NextSymbol(SlotSymbol symbolItem) {
        // This is the overshoot below bottomLine, and shifting every item up by it after the move
        // snaps the stack to the grid; with h of 100 and items at -105, -5, 95, 195 and 295, the
        // first item goes to 395 and all shift up by 5, giving 0, 100, 200, 300 and 400.
        float yDelta = bottomLine - symbolItem.y;
        symbolItem.y = GetMaxY() + symbolHeight;
        char symbol = GetNextSymbol();
        symbolItem.symbolId = symbol;
        symbolItem.sprite = sprites.get(symbol);

        symbolsForRotate--;
        // When the count runs out partway through a frame, rotate is cleared first so the Slot
        // sees this wheel as stopped.
        if(symbolsForRotate <= 0){
            StopRotation();
            slot.WheelHasFinishedRotation();
        }

        for (int i = 0; i < items.size(); i++) {
            items.get(i).y += yDelta;
        }
    }

    public void GetCurrentSymbols(char[] symbols){
        // Takes the symbolsNum items with the smallest y, so the array passed in must hold at
        // least symbolsNum entries.
        SortItemsByY();

        for(int i = 0; i < symbolsNum; i++){
            Item currentItem = items.get(i);
            if (currentItem instanceof SlotSymbol)
                symbols[i] = ((SlotSymbol)currentItem).symbolId;
        }
    }

    public void SetPortrait() {
        super.SetPortrait();
        // Re-lays the items on the grid after the orientation change while keeping their order.
        ResetPositions();
    }

    public void SetLandscape() {
        super.SetLandscape();
        ResetPositions();
    }
}
