/*
 * A pick item for the Antarctic bonus game that shows its result in two stages. Win or Loss sets
 * the item as opened, hides the button and idle animation, starts the fire animation and stores
 * the outcome in isWin. When fire ends, its callback reads isWin and plays either the win
 * animation or the loss animation. Win also shows winItem during the fire stage. Reset restores
 * the unopened look, rewinds fire, win and loss, and clears isWin. Init builds every child and
 * ends with Reset, so it must run first.
 */
package com.synoza.gold_slots.games.antarctic.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.games.antarctic.resource.AntarcticAnimations;
import com.synoza.items.Animation;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class AntarcticBonusItem extends BonusItem
{
    private static final String PACK = "games/antarctic";

    private ClickableItem button;
    private Animation item, fire;
    private Animation win, loss;
    private StaticItem winItem;

    private boolean isWin;

    private boolean openned = false;


    @Override
    public void Init(int index, final ItemCallback callback)
    {
        button = new ClickableItem(index, RH.Static(PACK, "bonus-item", 1), callback);
        item = new Animation( Cuc.Resources().GetAnimation(PACK, AntarcticAnimations.BONUS_ITEM) );
        fire = new Animation( Cuc.Resources().GetAnimation(PACK, AntarcticAnimations.BONUS_FIRE) );

        win = new Animation( Cuc.Resources().GetAnimation(PACK, AntarcticAnimations.BONUS_WIN) );
        loss = new Animation( Cuc.Resources().GetAnimation(PACK, AntarcticAnimations.BONUS_LOSS) );
        winItem = RH.Static( PACK, "bonus-win-item" );

        AddItem( loss );
        AddItem( winItem );
        AddItem( win );
        AddItem( fire );
        AddItem( button );
        AddItem( item );

        item.SetCurrentFrame( index );
        item.SetFPS( 10 );
        item.Play();

        win.SetFPS( 7 );
        win.SetEndCallback( true, null );

        loss.SetFPS( 10 );
        loss.SetEndCallback( true, null );

        fire.SetFPS( 10 );
        // Runs when fire finishes and branches on isWin, which Win or Loss sets when it starts
        // fire.
        fire.SetEndCallback( true, new ItemCallback() {
            @Override
            public void Event(long time) {
                if( isWin ) {
                    // winItem shows only during a win's fire stage and is hidden once the win
                    // animation takes over.
                    winItem.visible = false;
                    fire.visible = false;
                    win.visible = true;
                    win.Play();
                }
                else {
                    loss.visible = true;
                    loss.Play();
                }
            }
        } );

        this.Reset();
    }

    @Override
    public void Reset()
    {
        openned = false;
        button.visible = true;
        item.visible = true;
        fire.visible = false;
        win.visible = false;
        winItem.visible = false;
        loss.visible = false;

        fire.Reset();
        win.Reset();
        loss.Reset();

        isWin = false;
    }

    @Override
    public boolean IsOpenned()
    {
        return openned;
    }

    @Override
    public void Win()
    {
        openned = true;
        button.visible = false;
        item.visible = false;
        fire.visible = true;
        fire.Play();
        winItem.visible = true;
        isWin = true;
    }

    @Override
    public void Loss()
    {
        openned = true;
        button.visible = false;
        item.visible = false;
        fire.visible = true;
        fire.Play();
        isWin = false;
    }
}
