/*
 * Animates moving amounts from a list of prize items into a total, draining the items one after
 * another in timed steps. StartWithdraw resets the position and timer; each Update converts frame
 * time to milliseconds and takes one step per 40 ms from the current item, adding the withdrawn
 * amount times the multiplier to the total. Once the last item is empty, withdrawing stops and the
 * finish callback fires with 0.
 */
package com.synoza.items;

import com.synoza.items.types.ItemCallback;

/**
 * 提款类
 *
 */
public class WithdrawItem extends Item {
    //每次提取的间隔时间(毫秒)
    private final int INTERVAL = 40;
    //累计的间隔时间
    private double interval = 0;

    //当前提款项，默认为0
    private int withdrawItem = 0;
    //提款总数
    private PrizeItem totalItem;
    //提款项
    private PrizeItem[] items;

    //提款开始标记
    private boolean withdraw = false;
    //提款倍数
    private long mult = 1;

    //提款结束回调
    private ItemCallback finishCallback;

    /**
     * @param c 提款结束回调
     * @param totalItem 提款总数项
     * @param items 提款项
     */
    public WithdrawItem(ItemCallback c, PrizeItem totalItem, PrizeItem... items)
    {
        finishCallback = c;

        this.totalItem = totalItem;
        this.items = items;
    }

    /**
     * 设置提款项
     * @param items
     */
    public void SetItems(PrizeItem[] items)
    {
        this.items = items;
    }

    /**
     * 设置提款数量的倍数
     * @param v
     */
    public void SetMult(long v)
    {
        mult = v;
    }

    /**
     * 开始提款
     */
    public void StartWithdraw()
    {
        //标记提款开始
        withdraw = true;
        withdrawItem = 0;
        interval = 0;
    }

    /**
     * 刷新
     * @param delta
     */
    @Override
    public void Update(float delta)
    {
        // Moves on at most one item per frame, once the current one is 0 or below.
        if(withdraw)
        {
            //累计间隔时间(毫秒)，每满INTERVAL提取一次
            interval += delta*1000;
            // Time under 40 ms carries to the next frame: a 0.1 s frame gives 100 ms, two steps,
            // 20 ms kept. A step takes a twentieth of the value while it is above 20 (100 gives
            // 5), then 1 at a time.
            while( interval>=INTERVAL && items[withdrawItem].GetValue()>0 )
            {
                //剩余间隔值
                interval -= INTERVAL;
                //获取当前提款项的值
                long w = items[withdrawItem].GetValue();
                //当值大于20时，每次提取1/20；否则每次提取1
                if(w>20)
                {
                    //提取一个相当于当前值1/20的数量
                    long v = items[withdrawItem].Withdraw(w/20);
                    //添加到提款总数中
                    totalItem.Add(v*mult);
                }
                else
                {
                    //提款
                    long v = items[withdrawItem].Withdraw(1);
                    //添加到提款总数中
                    totalItem.Add(v*mult);
                }
            }

            //判断当前提款项的值是否小于等于0
            if(items[withdrawItem].GetValue()<=0)
            {
                //提款项加一
                withdrawItem++;
                //判断提款项目是否超出，即超原始数量
                if(withdrawItem>=items.length)
                {
                    //标记提款结束
                    withdraw = false;
                    //提款结束回调
                    finishCallback.Event(0);
                }
            }
        }
    }

}
