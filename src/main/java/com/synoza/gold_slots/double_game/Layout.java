/*
 * Builds the (x, y, rotation) triples for a row of cards: slot 0 sits at start_x, and slots from 1
 * on start at x and step by spacing. All rotations are 0.
 */
package com.synoza.gold_slots.double_game;

public class Layout {
    public static float[] Linear(int n, float start_x, float y, float x, float spacing) {
        float[] layout = new float[3*n];
        layout[0] = start_x;
        layout[1] = y;
        // Example: n=3, start_x=10, x=100, spacing=60 gives 10,y,0, 100,y,0, 160,y,0; slot 0's
        // rotation stays at the array's default 0.
        for(int i=1; i<n; ++i) {
            layout[3*i] = x;
            layout[3*i+1] = y;
            layout[3*i+2] = 0.0f;
            x += spacing;
        }
        return layout;
    }
}
