/*
 * One pick in the Merry Christmas bonus round. Init creates a clickable cover, win and loss
 * images, a prize animation and an opening animation, and then calls Reset. Reset hides all but
 * the cover and picks a random prize frame. Win or Loss marks the item open, hides the cover and
 * plays the opening animation. When that animation ends, its callback swaps it for the win or loss
 * image according to isWin.
 */
package com.synoza.gold_slots.games.merry_christmas.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.games.merry_christmas.resource.MerryChristmasAnimations;
import com.synoza.gold_slots.games.merry_christmas.resource.MerryChristmasSprites;
import com.synoza.items.Animation;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

import java.util.Random;

public class MerryChristmasBonusItem extends BonusItem
{
    /**
     * isWin is read only by the animation's end callback, so Win and Loss set it before calling
     * anim.Play.
     */
    private boolean openned = false, isWin = false;
    private ClickableItem button;
    private StaticItem win, loss;
    private Animation anim, prize;

    @Override
    public void Init(int id, final ItemCallback callback)
    {
        button = new ClickableItem(id, RH.Static("games/merry_christmas", MerryChristmasSprites.BONUS_ITEM, 1), callback);
        win = RH.Static("games/merry_christmas", MerryChristmasSprites.BONUS_WIN);
        loss = RH.Static("games/merry_christmas", MerryChristmasSprites.BONUS_LOSS);

        anim = new Animation(Cuc.Resources().GetAnimation("games/merry_christmas", MerryChristmasAnimations.BONUS_ITEM));
        prize = new Animation(Cuc.Resources().GetAnimation("games/merry_christmas", MerryChristmasAnimations.BONUS_PRIZE));

        AddItem(win);
        AddItem(loss);
        AddItem(prize);
        AddItem(anim);
        AddItem(button);

        anim.SetFPS(10f);
        // The end callback hides the finished animation and shows the win or loss image. If Win
        // made the prize visible, it stays on screen.
        anim.SetEndCallback(true, new ItemCallback()
        {
            @Override
            public void Event(long time)
            {
                anim.visible = false;

                if(isWin)
                    win.visible = true;
                else
                    loss.visible = true;
            }
        });

        prize.x = 11f;
        prize.y = 27f;

        // Calling Reset here means a new item starts closed, with a prize frame already chosen.
        Reset();
    }

    @Override
    public void Reset()
    {
        openned = false;
        win.visible = loss.visible = prize.visible = anim.visible = false;
        button.visible = true;

        // A new prize frame is drawn on every Reset, so each round can show a different prize.
        SetRandomPrize();

        anim.Reset();
    }

    @Override
    public boolean IsOpenned() {
        return openned;
    }

    @Override
    public void Win()
    {
        openned = true;
        isWin = true;
        button.visible = false;
        anim.visible = prize.visible = true;
        anim.Play();
    }

    @Override
    public void Loss()
    {
        openned = true;
        isWin= false;
        button.visible = false;
        anim.visible = true;
        // The prize stays hidden on a loss, so the frame drawn by Reset is seen only after Win.
        prize.visible = false;
        anim.Play();
    }

    private void SetRandomPrize()
    {
        // A new Random is made on each call. nextInt(n) returns 0 to n−1, so with 5 frames idx
        // falls in 0 to 4. A frame count of 0 would make nextInt throw IllegalArgumentException.
        Random rand = new Random();
        int idx = rand.nextInt(prize.GetFramesNum());

        prize.SetCurrentFrame(idx);
    }
}
