package com.valdaza.apps.app.manager.schedules;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valdaza.apps.app.manager.receivers.ScheduleReceiver;

/**
 * Data for one schedule. ScheduleDatabase saves it one field at a time.
 */
public class AlarmSchedule {
	public int id;
	public String actionName;
	public String extra;
	public long repeatInterval;
	public long lastRun;
	public int hour;
	public int minute;
	public boolean enabled;
	public boolean repeatEnabled;
	public boolean vibrate;
	public boolean highlighted;
	public String ringtoneUri;
	/**
	 * Days are stored as 0..6 indices matching AlarmItemView.dayOrder, where 0 is Sunday.
	 */
	public int[] repeatDays;
	/**
	 * A null repeatDays means no day is enabled.
	 */
	public boolean isDayEnabled(int day) {
		if (repeatDays != null) {
			for (int d : repeatDays) {
				if (day == d) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Get a {@link PendingIntent} for this schedule.
	 * @param context {@link Context}
	 * @return {@link PendingIntent} for this schedule
	 */
	public PendingIntent createPendingIntent(Context context) {
		/* create pending intent */
		Intent intent = new Intent(context, ScheduleReceiver.class);
		intent.setAction("com.valdaza.apps.app.manager.receivers.ACTION_START_APP_ACTION");
		intent.putExtra("scheduleId", id);
		intent.putExtra("actionKey", actionName);
		// The schedule id is the request code, so each schedule gets its own PendingIntent.
		// Calling again with the same id yields a matching intent that cancelAlarm can use.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, 0);
		return pendingIntent;
	}

	/** The same alarm for one more weekday (0..6): the data keeps it apart from the other days'. */
	public PendingIntent createPendingIntent(Context context, int day) {
		Intent intent = new Intent(context, ScheduleReceiver.class).setData(Uri.parse("schedule:" + id + "/" + day));
		intent.setAction("com.valdaza.apps.app.manager.receivers.ACTION_START_APP_ACTION");
		intent.putExtra("scheduleId", id);
		intent.putExtra("actionKey", actionName);
		return PendingIntent.getBroadcast(context, id, intent, 0);
	}
}
