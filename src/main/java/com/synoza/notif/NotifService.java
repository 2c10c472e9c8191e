/*
 * Works as a started service that only schedules. onCreate registers a repeating wakeup alarm that
 * broadcasts to NotifAlarmReceiver, first at 4 AM the next day and then every three days.
 * onDestroy cancels that alarm with an equal PendingIntent, which is what lets the cancel match
 * the scheduled alarm.
 */
package com.synoza.notif;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class NotifService extends Service
{
    /**
     * 259,200,000 ms, which fits in an int, so the int product does not overflow before it is
     * widened to long.
     */
    private static final long DELAY = 1000 * 24 * 60 * 60 * 3;//3 days

    private AlarmManager alarmManager;
    private Context context;


    @Override
    public void onCreate()
    {
        super.onCreate();
        context = this;

        try {StartAlarmReceiver();}
        catch (Exception e) {}
    }

    private void StartAlarmReceiver()
    {
        Intent intent = new Intent(this, NotifAlarmReceiver.class);
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent, 0);
        // firstAlarm becomes tomorrow at 04:00:00 local time. AM is set first so HOUR 4 means 4 AM.
        // Example: at 22:30 t is 5.5 h.
        GregorianCalendar now = new GregorianCalendar();
        GregorianCalendar firstAlarm = new GregorianCalendar();
        firstAlarm.set(Calendar.AM_PM, Calendar.AM);
        firstAlarm.add(Calendar.DATE, 1);
        firstAlarm.set(Calendar.HOUR, 4);
        firstAlarm.set(Calendar.MINUTE, 0);
        firstAlarm.set(Calendar.SECOND, 0);
        long t = firstAlarm.getTimeInMillis() - now.getTimeInMillis();
        alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        // The alarm runs on the elapsed-time clock, so the wall-clock gap t is added to the
        // current elapsedRealtime; later changes to the wall clock do not move the alarm.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                                  t + SystemClock.elapsedRealtime(),
                                  DELAY, pending);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Null when onCreate threw before reaching the alarm service, in which case nothing was
        // scheduled.
        if (alarmManager != null)
        {
            Intent intent = new Intent(this, NotifAlarmReceiver.class);
            PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent, 0);
            alarmManager.cancel(pending);
        }
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}
