package com.synoza.gold_slots.bonus_game.wof;

/**
 * A sector of the wheel of fortune: its prize and the angle that the wheel stops at for it.
 */
public class WOF_Prize {
    public int id;
    public int prize;
    public float angle;

    public WOF_Prize(int id, int prize, float angle) {
        this.id = id;
        this.prize = prize;
        this.angle = angle;
    }
}
