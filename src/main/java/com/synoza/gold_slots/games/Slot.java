/*
 * Builds one Wheel per strip string, spaced stripeSpace apart on x, and drives them as a set.
 * Start gives each wheel a symbol count to spin. Each wheel reports back through
 * WheelHasFinishedRotation, and when none is still turning the owning Game is told via
 * FinishRotation. The other methods read or place symbols on the stopped wheels.
 */
package com.synoza.gold_slots.games;

import com.synoza.gold_slots.Cuc;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

import java.util.Hashtable;
import java.util.Random;

public class Slot  extends ItemsContainer {

    public static final int WHEELS_NUM = 5;
    private Wheel[] wheels;
    private Game game;

    public Slot(Game game, String[] symbols, Hashtable<Character,StaticItem> sprites, float symbolHeight, float stripeSpace) {
        wheels = new Wheel[WHEELS_NUM];
        this.game = game;
        float x = 0.0f;
        for(int i = 0; i < symbols.length; i++ ) {
            // Each wheel shows 3 symbols, and symbols.length must not exceed WHEELS_NUM, the size
            // of the wheels array.
            wheels[i] = new Wheel(symbols[i], 3, symbolHeight, this);
            wheels[i].SetSprites(sprites);
            wheels[i].Init();
            wheels[i].x = x;
            x += stripeSpace;

            AddItem(wheels[i]);
        }
    }

    public boolean NowRotate(){
        for (Item i : items) {
            if(i instanceof Wheel && ((Wheel) i).rotate)
                return true;
        }

        return false;
    }

    public void Start() {
        // A start request made while any wheel is spinning is ignored.
        if(!NowRotate()) {
            Random rnd = new Random();
            // Each later wheel gets a larger count, so the wheels stop in order; for example, a
            // first count of 8 with adds of 5 and 4 gives 8, 13 and 17 for the first three wheels.
            int countSym = 6 + rnd.nextInt(6);
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                if(item instanceof Wheel) {
                    ((Wheel) item).StartRotation(countSym);

                    int add = 0;
                    if(i == items.size() - 1)
                        add = 4 + rnd.nextInt(5);
                    else
                        add = 4 + rnd.nextInt(3);

                    countSym += add;
                }
            }
        }
    }

    public void GetCurrentSymbols(char[][] symIds){
        for (int i = 0; i < WHEELS_NUM; i++){
            wheels[i].GetCurrentSymbols(symIds[i]);
        }
    }

    public void WheelHasFinishedRotation(){
        Cuc.Resources().PlaySound("spin_stop");
        // The calling wheel clears its rotate flag before this call, so the last wheel to stop
        // sees NowRotate false; the stop sound plays for every wheel.
        if(!NowRotate())
            game.FinishRotation();
    }

    public float GetSymbolX(int wheel, int symIndex){
        return wheels[wheel].GetSymbolPosX(symIndex);
    }

    public float GetSymbolY(int wheel, int symIndex){
        return wheels[wheel].GetSymbolPosY(symIndex);
    }

    public void UnhideAllSymbols(){
        for(int i = 0; i < wheels.length; i++)
            wheels[i].UnhideSymbols();
    }

    public void HideSymbol(int wheel, int symIndex){
        wheels[wheel].SetSymbolVisibility(symIndex, false);
    }

    public void SetWheelsX(float[] x){
        for(int i = 0; i < x.length; i++)
            wheels[i].x = x[i];
    }
}
