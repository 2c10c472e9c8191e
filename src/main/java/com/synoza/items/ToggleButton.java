/*
 * Two-state button made of two clickable sprites in one container, only one visible at a time.
 * Both share one click handler that flips the state, reports the new state to the caller's
 * callback and then swaps which button is shown; ToggleOn and ToggleOff set the state directly
 * without calling the callback.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

/**
 * 开关按钮
 *
 */
public class ToggleButton extends ItemsContainer {
    //点击事件回调
    private ItemCallback callback;
    //点击状态
    private enum State
    {
        /**
         * Each state's number is what the callback receives: 1 after switching on, 0 after
         * switching off.
         */
        ON(1), OFF(0);
        private State(int val)
        {
            state = val;
        }
        public int GetState()
        {
            return  state;
        }
        private int state = 0;
    }
    private State state = State.ON;

    //开启状态的按钮
    private ClickableItem onButton;
    //关闭状态的按钮
    private ClickableItem offButton;

    /**
     * @param on  开启的按钮精灵图片
     * @param off 关闭的按钮精灵图片
     * @param c 回调函数
     */
    public ToggleButton(Sprite on, Sprite off, ItemCallback c) {
        callback = c;

        ItemCallback toggleCallback =  new ItemCallback() {
            @Override
            public void Event(long param) {
                Toggle();
            }
        };

        onButton = new ClickableItem(on,toggleCallback);
        offButton = new ClickableItem(off,toggleCallback);
        AddItem(onButton);
        AddItem(offButton);
        // The state starts ON, so the on button is shown first.
        UpdateButtons();
    }

    /**
     * 切换开关状态
     */
    private void Toggle()
    {
        state = state == State.ON? State.OFF : State.ON;
        if(callback != null)
        {
            callback.Event(state.GetState());
        }
        UpdateButtons();
    }

    /**
     * 设为关闭状态，显示关闭按钮
     */
    public void ToggleOff()
    {
        state = State.OFF;
        UpdateButtons();
    }

    /**
     * 设为开启状态，显示开启按钮
     */
    public void ToggleOn()
    {
        state = State.ON;
        UpdateButtons();
    }

    private void UpdateButtons()
    {
        if(state == State.ON)
        {
            onButton.visible = true;
            offButton.visible = false;
        }
        else
        {
            onButton.visible = false;
            offButton.visible = true;
        }

    }

    @Override
    public float GetWidth() {
        // Size is taken from the on-state item even while the off button is shown.
        return onButton.GetItem().GetWidth();
    }

    @Override
    public float GetHeight() {
        return onButton.GetItem().GetHeight();
    }

}
