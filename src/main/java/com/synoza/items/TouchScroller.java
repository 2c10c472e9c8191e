package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

/**
 * 触摸滚动类
 *
 */
public class TouchScroller extends ClickableItem {
    /**
     * 拖动函数
     */
    public interface DragCallback{
        /**
         * 拖动
         * @param x x拖动距离
         * @param y y拖动距离
         */
        void Drag(float x, float y);
    }

    private boolean drag = false;
    private DragCallback dragCallback;

    private float startX = 0;
    private float startY = 0;

    private float lastX = 0;
    private float lastY = 0;

    /**
     * 设置滚动
     * @param param 传给回调的参数
     * @param sprite 精灵
     */
    public TouchScroller(int param, Sprite sprite) {
        // No click callback yet; SetCallbacks supplies both callbacks later.
        super(param, sprite,null);
    }

    /**
     * 设置滚动
     * @param param 传给回调的参数
     * @param item Item实现
     */
    public TouchScroller(int param, Item item) {
        super(param, item,null);
    }

    /**
     * 设置滚动
     * @param sprite 精灵
     */
    public TouchScroller(Sprite sprite) {
        super(sprite,null);
    }

    /**
     * 设置滚动
     * @param item Item实现
     */
    public TouchScroller(Item item) {
        super(item,null);
    }

    /**
     * 设置点击与拖动回调
     * @param clickCallback 点击回调
     * @param dragCallback  拖动回调
     */
    public void SetCallbacks(ItemCallback clickCallback,DragCallback dragCallback)
    {
        this.clickCallback = clickCallback;
        this.dragCallback = dragCallback;
    }

    @Override
    public boolean ProcessDown(float x, float y)
    {
        super.ProcessDown(x,y);
        drag = true;
        //初始化拖动精灵的初始位置为触摸点
        startX = x;
        startY = y;
        return false;
    }

    @Override
    public void ProcessMove(float x,float y)
    {
        super.ProcessMove(x,y);
        //拖动
        if(drag)
        {
            //精灵区域之外停止拖动
            if(!InRect(x,y))
            {
                // Leaving the item's area ends the drag, and moving back inside does not resume it
                // until the next press.
                drag = false;
                return;
            }

            //水平方向和垂直方向的位移等于当前点和起始点相差的大小
            float dx = x-startX;
            // Deltas are measured from the start point, not from the previous move, e.g. a start x
            // of 100 and x 130 gives 30 however many moves came between.
            float dy = y-startY;

            // dragCallback is not null-checked, so SetCallbacks must be called before any drag.
            dragCallback.Drag(dx,dy);

            //记录本次停留的位置
            lastX = x;
            lastY = y;
        }
    }

    /**
     * 将当前移动到的位置设置为起始根据点
     */
    public void Reset()
    {
        // Rebases later deltas on the last dragged point; before any move that point is 0, 0.
        startX = lastX;
        startY = lastY;
    }

    /**
     * 停止拖动
     */
    @Override
    public void ProcessUp() {
        super.ProcessUp();

        drag = false;
    }

}
