/*
 * Spins a wheel sprite toward scripted angles. NextRotation picks the next prize angle, or
 * exitAngle with prize 0 once the script runs out, along with a distance to travel. Update then
 * turns the wheel by speed times delta each frame, and on arrival snaps to the target, reports the
 * prize and stops. SetScript must run before NextRotation, and RotationCallback receives each
 * step's size rather than the absolute angle.
 */
package com.synoza.gold_slots.bonus_game.wof;

import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class WheelOfFortune extends ItemsContainer {
    public interface RotationCallback {
        void SetRotation(float angle);
    }
    private StaticItem border;
    private WOF_Prize[] script;
    /**
     * offset is the rotation still to travel before reaching toAngle.
     */
    private float rotation = 0f, toAngle = 0f, offset = 0f;
    private float speed = 0f;
    private float exitAngle = 0f;
    private int currentScript = 0;
    private boolean rotationFlag = false;
    private int prize = 0;

    private StaticItem wheel;
    private RotationCallback rotationCallback;
    private ItemCallback stopRotationCallback;
    public WheelOfFortune(
            StaticItem wheel,
            float speed,
            float exitAngle,
            RotationCallback rotationCallback,
            ItemCallback stopRotationCallback
    ) {
        this.wheel = wheel;
        this.speed = speed;
        this.exitAngle = exitAngle;
        this.rotationCallback = rotationCallback;
        this.stopRotationCallback = stopRotationCallback;

        AddItem(wheel);
    }

    public void SetScript(WOF_Prize[] script) {
        this.script = script;
        currentScript = 0;
    }
    @Override
    public void Update(float delta) {
        if(rotationFlag) {
            float dx = speed * delta;
            rotation -= dx;
            offset -= dx;
            if(offset <= 0) {
                // The last step is shortened by the overshoot, so the reported steps add up
                // exactly to the planned offset.
                if(rotationCallback != null)
                    rotationCallback.SetRotation(dx + offset);
                if(stopRotationCallback != null) {
                    stopRotationCallback.Event(prize);
                }
                rotation = toAngle;
                Rotate(false);
            } else {
                if(rotationCallback != null)
                    rotationCallback.SetRotation(dx);
            }
            UpdateWheel();
        }
    }
    public void SetRotation(float angle) {
        rotation = angle;
        UpdateWheel();
    }
    public void Rotate(boolean flag) {
        rotationFlag = flag;
    }
    public void Reset() {
        currentScript = 0;
    }
    public void NextRotation() {
        if(rotationFlag)
            return;
        if(currentScript >= script.length) {
            toAngle = exitAngle;
            prize = 0;
        } else {
            toAngle = script[currentScript].angle;
            prize = script[currentScript].prize;
            currentScript++;
        }
        // The distance covers one extra full turn on top of the way down to the target, since
        // rotation decreases: from 90 to 180 gives 720 - 180 + 90 = 630, ending at -540, which
        // equals 180 modulo 360.
        if(rotation < toAngle)
            offset = 360f * 2f - toAngle + rotation;
        else
            offset = rotation - toAngle + 360f;
        Rotate(true);
    }
    private void UpdateWheel(){
        wheel.GetSprite().setRotation(rotation);
    }
}
