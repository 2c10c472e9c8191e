package com.synoza.gold_slots;

import android.content.Context;

import com.synoza.gold_slots.lobby.panels.BonusPanel;

/**
 * Credits once per BonusPanel.BONUS_TIME seconds. The time it was last taken is kept as
 * "bonus-time", in seconds since the epoch, which NotifAlarmReceiver reads too.
 */
public class DailyBonus
{
	public static final int BONUS_CREDITS = 500;

	private Context context;

	public DailyBonus(Context context)
	{
		this.context = context;
	}

	/**
	 * Seconds left until the bonus is due; 0 or less when it is due.
	 */
	public long CheckBonusTime()
	{
		long bonusTime = Cuc.Prefs().GetLong("bonus-time", 0);
		return BonusPanel.BONUS_TIME - (System.currentTimeMillis() / 1000 - bonusTime);
	}

	public void Get()
	{
		long left = CheckBonusTime();
		if (left > 0)
		{
			String time = String.format("%02d:%02d:%02d", left / 3600, left % 3600 / 60, left % 60);
			Cuc.Dialogs().ShowOkDialog(context.getString(R.string.daily_bonus_wait, time));
			return;
		}

		Cuc.Prefs().PutLong("bonus-time", System.currentTimeMillis() / 1000);
		Cuc.GetData().money.Add(BONUS_CREDITS);
		Cuc.GetLobby().StartBonusTimer(BonusPanel.BONUS_TIME);
		Cuc.Dialogs().ShowOkDialog(context.getString(R.string.daily_bonus_ok, BONUS_CREDITS));
	}
}
