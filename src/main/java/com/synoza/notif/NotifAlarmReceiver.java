/*
 * Handles the repeating alarm that NotifService sets: when the bonus is due, it posts notification
 * id 1, which opens GoldSlotsActivity, and it swallows any failure.
 */
package com.synoza.notif;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.synoza.gold_slots.Params;
import com.synoza.gold_slots.R;

public class NotifAlarmReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        try {Process(context);}
        catch (Exception e) {}
    }

    private void Process(Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences("gold_slots", Context.MODE_PRIVATE);

        //daily bonus
        if (CheckBonus(prefs))
        {
            String msg = context.getString(R.string.get_daily_bonus);
            Notif.SendNotif(context, 1, Params.NOTIF_TICKER, Params.NOTIF_TITLE, msg, false);
        }
    }

    private boolean CheckBonus(SharedPreferences prefs)
    {
        long bonusTime = prefs.getLong("bonus-time", 0);
        // 4320 minutes is 259200 s. Example: bonus-time 1000 and a current time of 260200 s give t
        // = 0, so the result is true; a missing key counts as 0.
        long t = 4320 * 60;
        t -= (System.currentTimeMillis() / 1000) - bonusTime;
        return t <= 0;
    }
}
