package com.synoza.notif;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.synoza.gold_slots.GoldSlotsActivity;
import com.synoza.gold_slots.R;

public class Notif
{
    public static void SendNotif(Context context, int id, CharSequence ticker, CharSequence title, String msg, boolean sendToMarket)
    {
        long when = System.currentTimeMillis();

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder notificationBuilder = new Notification.Builder(context);

        PendingIntent contentIntent;

        if (sendToMarket)
        {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                                             Uri.parse("market://details?id=com.synoza.gold_slots"));
            contentIntent = PendingIntent.getActivity(context, 0, marketIntent, 0);
        }
        else
            contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, GoldSlotsActivity.class), 0);

        notificationBuilder.setSmallIcon(R.drawable.icon).
                            setTicker(ticker).
                            setWhen(when).
                            setContentIntent(contentIntent).
                            setContentTitle(title).
                            setContentText(msg);

        // Posting with an id already on screen replaces that notification; News uses id 0 and the
        // bonus alarm uses id 1, so the two never overwrite each other.
        nm.notify(id, notificationBuilder.build());
    }
}
