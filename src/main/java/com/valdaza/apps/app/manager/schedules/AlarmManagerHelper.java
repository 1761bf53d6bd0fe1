/*
 * Schedules, cancels and describes wall-clock wake-up alarms through the system AlarmManager, and
 * builds and seeds AlarmSchedule records. scheduleForDays turns one schedule into one alarm per
 * listed weekday. For each day, nextTriggerTime finds the first future firing, and
 * scheduleRepeating or scheduleOnce registers it and logs a summary built by describeAlarm,
 * formatInterval and formatRelativeTime. Schedules store weekdays 0-based, with 0 for Sunday, and
 * these become Calendar's 1-based DAY_OF_WEEK only when a trigger time is computed. newSchedule
 * and seedDefaultSchedules create disabled weekly schedules, and the seeder writes them to
 * ScheduleDatabase.
 */
package com.valdaza.apps.app.manager.schedules;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.Log;

import com.valdaza.apps.app.manager.actions2.AppActionDispatcher;
import com.jrummyapps.resources.AppResources;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class AlarmManagerHelper {

	private AlarmManager alarmManager;
	private Context context;

	public AlarmManagerHelper(Context context) {
		this.context = context;
		// Every scheduling method below uses this AlarmManager with RTC_WAKEUP, so each time
		// passed in is an absolute epoch time in milliseconds.
		alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	}
	
	/**
	 * Despite its name, timeUntilAlarm is the absolute time of the first firing, and later firings
	 * follow every interval milliseconds.
	 */
	public void scheduleRepeating(PendingIntent pendingIntent, long timeUntilAlarm, long interval) {
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, timeUntilAlarm, interval, pendingIntent);
		Log.i("ScheduleHelper", describeAlarm(interval, timeUntilAlarm));
	}
	
	public void scheduleOnce(PendingIntent pendingIntent, long timeUntilAlarm) {
		alarmManager.set(AlarmManager.RTC_WAKEUP, timeUntilAlarm, pendingIntent);
		Log.i("ScheduleHelper", "Set a single alarm to be fired off " +
				formatRelativeTime(timeUntilAlarm));
	}
	
	public void cancel(PendingIntent pendingIntent) {
		Log.i("ScheduleHelper", "Cancelled alarm: " + pendingIntent.toString());
		alarmManager.cancel(pendingIntent);
	}
	
	/**
	 * A schedule with null or empty repeatDays registers nothing. The passed intent serves the
	 * first listed day, and every other day gets its own intent from createPendingIntent, keyed by
	 * that day.
	 */
	public void scheduleForDays(PendingIntent pendingIntent, AlarmSchedule schedule) {
		if (schedule.repeatDays == null || schedule.repeatDays.length == 0) return;
		
		int targetHour = schedule.hour;
        int targetMinute = schedule.minute;
        long interval = schedule.repeatInterval;
        
        for (int i : schedule.repeatDays) {
        	// Each day after the first needs its own PendingIntent, or it would replace the first.
        	PendingIntent dayIntent = i == schedule.repeatDays[0] ? pendingIntent : schedule.createPendingIntent(context, i);
        	// The + 1 maps a 0-based stored day to Calendar's DAY_OF_WEEK, where Sunday is 1. For
        	// example, stored days {2, 6} become 3 and 7, which are Tuesday and Saturday.
        	long timeUntilAlarm = nextTriggerTime(i + 1, targetHour, targetMinute, interval);
        	// With repeat off the day fires once, and interval only pushes the first time past
        	// now.
        	if (schedule.repeatEnabled) {
        		scheduleRepeating(dayIntent, timeUntilAlarm, interval);
        	} else {
        		scheduleOnce(dayIntent, timeUntilAlarm);
        	}
        }
	}
	
	/**
	 * Builds three log lines: the first firing as a date in the default locale, the interval in
	 * words, and the first firing relative to now.
	 */
	public static String describeAlarm(long interval, long firstAlarm) {
		final String DATE_FORMAT = "E MMM dd, yyyy hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        String timeToGoOff = formatInterval(interval);
        String nextTime = formatRelativeTime(firstAlarm);
        
        String s1 = "Set a repeating alarm starting on " +
				sdf.format(firstAlarm) + ".";
        String s2 = "Alarm interval: " + timeToGoOff + ".";
        String s3 = "This alarm will trigger " + nextTime;
        
        return s1 + "\n" + s2 + "\n" + s3;
	}
	
	/**
	 * Moves the current Calendar to the target weekday, hour and minute with zero seconds, within
	 * the current week, then adds interval until the time is after now. Example with a weekly
	 * interval: called on Wednesday at 10:00 for Monday at 09:00, this week's Monday is already
	 * past, so one week is added and next Monday at 09:00 is returned. The loop ends only for a
	 * positive interval.
	 */
	public static long nextTriggerTime(int targetDay, int targetHour, int targetMinute, long interval) {
		Calendar calendar = Calendar.getInstance();
    	long currentTimeMillis = calendar.getTimeInMillis();
        
        calendar.set(Calendar.DAY_OF_WEEK, targetDay);
        calendar.set(Calendar.HOUR_OF_DAY, targetHour);
        calendar.set(Calendar.MINUTE, targetMinute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        
        long timeUntilAlarm = calendar.getTimeInMillis();
        while (timeUntilAlarm <= currentTimeMillis) {
        	timeUntilAlarm += interval;
        }
        
        return timeUntilAlarm;
	}
	
	/**
	 * Takes days, hours, minutes and seconds in turn, subtracting each before the next, and names
	 * only the non-zero parts, using the singular for 1. Example: 90061000 ms gives "1 day, 1
	 * hour, 1 minute, 1 second". Under one second the result is an empty string, and leftover
	 * milliseconds are dropped.
	 */
	public static String formatInterval(long millis) {
		int sdk = Build.VERSION.SDK_INT;
		String timeToGoOff;
		
		try {
			// Older platforms, and any exception, give "N/A".
			if (sdk >= Build.VERSION_CODES.GINGERBREAD) {
				
				long days = TimeUnit.DAYS.convert(millis, TimeUnit.MILLISECONDS);
				millis -= TimeUnit.MILLISECONDS.convert(days, TimeUnit.DAYS);
				
				long hours = TimeUnit.HOURS.convert(millis, TimeUnit.MILLISECONDS);
			    millis -= TimeUnit.MILLISECONDS.convert(hours, TimeUnit.HOURS);
			    
			    long minutes = TimeUnit.MINUTES.convert(millis, TimeUnit.MILLISECONDS);
			    millis -= TimeUnit.MILLISECONDS.convert(minutes, TimeUnit.MINUTES);
			    
			    long seconds = TimeUnit.SECONDS.convert(millis, TimeUnit.MILLISECONDS);
			    
			    StringBuilder sb = new StringBuilder();
			    if (days > 0) {
			    	if (days == 1) {
			    		sb.append("1 day").append(", ");
			    	} else {
			    		sb.append(days).append(" days").append(", ");
			    	}
			    }
			    if (hours > 0) {
			    	if (hours == 1) {
			    		sb.append("1 hour").append(", ");
			    	} else {
			    		sb.append(hours).append(" hours").append(", ");
			    	}
			    }
			    if (minutes > 0) {
			    	if (minutes == 1) {
			    		sb.append("1 minute").append(", ");
			    	} else {
			    		sb.append(minutes).append(" minutes").append(", ");
			    	}
			    }
			    if (seconds > 0) {
			    	if (seconds == 1) {
			    		sb.append("1 second").append(", ");
			    	} else {
			    		sb.append(seconds).append(" seconds").append(", ");
			    	}
			    }
				timeToGoOff = sb.toString();
				
				// Drop the trailing ", "
				if (timeToGoOff.length() > 2) {
					// A non-empty result always ends with ", ", so only the empty case skips the
					// trim.
					int lastIndex = timeToGoOff.length() - 2;
					timeToGoOff = timeToGoOff.substring(0, lastIndex);
				}
			} else {
				timeToGoOff = "N/A";
			}
		} catch (Exception e) {
			timeToGoOff = "N/A";
		}
		
		return timeToGoOff;
	}
	
	/**
	 * Formats triggerTime relative to the current clock via DateUtils, using a fixed minimum
	 * resolution and fixed flags.
	 */
	public static String formatRelativeTime(long triggerTime) {
		long elapsedTime = System.currentTimeMillis();
        return DateUtils.getRelativeTimeSpanString(triggerTime, elapsedTime,
        		64L, 16384).toString();
	}
	
	/**
	 * Repeat choices for a schedule, each pairing an interval in milliseconds with a label string
	 * resource.
	 */
	public static enum RepeatType {
		
		/**
		 * These products use int arithmetic and all stay below Integer.MAX_VALUE, the largest
		 * being Two_Weeks at 1,209,600,000. A longer interval must be written as a long, as
		 * Monthly is, or the product overflows.
		 */
		Hourly(1000 * 60 * 60, AppResources.StringIds.hourly),
		
		Six_Hours(1000 * 60 * 60 * 6, AppResources.StringIds.six_hours),
		
		Twelve_Hours(1000 * 60 * 60 * 12, AppResources.StringIds.twelve_hours),
		
		Daily(1000 * 60 * 60 * 24, AppResources.StringIds.daily),
		
		Two_Days(1000 * 60 * 60 * 24 * 2, AppResources.StringIds.two_days),
		
		Three_Days(1000 * 60 * 60 * 24 * 3, AppResources.StringIds.three_days),
		
		Four_Days(1000 * 60 * 60 * 24 * 4, AppResources.StringIds.four_days),
		
		Five_Days(1000 * 60 * 60 * 24 * 5, AppResources.StringIds.five_days),
		
		Six_Days(1000 * 60 * 60 * 24 * 6, AppResources.StringIds.six_days),
		
		Weekly(1000 * 60 * 60 * 24 * 7, AppResources.StringIds.weekly),

		Two_Weeks(1000 * 60 * 60 * 24 * 7 * 2, AppResources.StringIds.every_two_weeks),
		
		Monthly(2620800000L, AppResources.StringIds.monthly);
		
		private long millis;
		private int labelResId;
		
		RepeatType(long millis, int label) {
			this.millis = millis;
			this.labelResId = label;
		}
		
		public long getMillis() {
			return millis;
		}
		
		public int getLabelResId() {
			return labelResId;
		}
	}
	
	/**
	 * Makes a disabled weekly schedule for today's weekday at the start of the next hour. Example:
	 * called at 15:40 it gives 16:00, and from 23:00 on the hour 24 is capped to 23. The id is
	 * left unset, and ScheduleActivity fills it in from the insert.
	 */
	public static AlarmSchedule newSchedule(Context context) {
		Calendar calendar = Calendar.getInstance();

		int week_day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		
		int hour_of_day = calendar.get(Calendar.HOUR_OF_DAY) + 1;
		hour_of_day = hour_of_day >= 24 ? 23 : hour_of_day;
		
		AlarmSchedule schedule = new AlarmSchedule();
		schedule.actionName = context.getString(AppActionDispatcher.ActionLabelIds.backupDownloadedApps);
		schedule.repeatDays = new int[] { week_day };
		schedule.enabled = false;
		schedule.hour = hour_of_day;
		schedule.minute = 0;
		schedule.repeatInterval = RepeatType.Weekly.getMillis();
		schedule.repeatEnabled = true;
		schedule.ringtoneUri = null;
		schedule.vibrate = true;
		
		return schedule;
	}
	
	/**
	 * Unless override is true, this returns as soon as the database file exists, so the three
	 * defaults are written on first run only. With override they are added beside any existing
	 * rows.
	 */
	public static void seedDefaultSchedules(Context context, boolean override) {
		
		if (!override) {
			boolean databaseExists = context.getDatabasePath("schedules_info.db").exists();
			if (databaseExists) return;
		}
		
		AlarmSchedule schedule0 = new AlarmSchedule();
		schedule0.actionName = context.getString(AppActionDispatcher.ActionLabelIds.backupDownloadedApps);
		// Days are 0-based, so { 0 } is Sunday, { 2, 6 } is Tuesday and Saturday, and { 0, 3, 5 }
		// is Sunday, Wednesday and Friday.
		schedule0.repeatDays = new int[] { 0 };
		schedule0.enabled = false;
		schedule0.hour = 14;
		schedule0.minute = 30;
		schedule0.repeatInterval = RepeatType.Weekly.getMillis();
		schedule0.repeatEnabled = true;
		schedule0.ringtoneUri = null;
		schedule0.vibrate = true;
		
		AlarmSchedule schedule1 = new AlarmSchedule();
		schedule1.actionName = context.getString(AppActionDispatcher.ActionLabelIds.backupAllNewAppsAndVersions);
		schedule1.repeatDays = new int[] { 2, 6 };
		schedule1.enabled = false;
		schedule1.hour = 3;
		schedule1.minute = 0;
		schedule1.repeatInterval = RepeatType.Weekly.getMillis();
		schedule1.repeatEnabled = true;
		schedule1.ringtoneUri = null;
		schedule1.vibrate = true;
		
		AlarmSchedule schedule2 = new AlarmSchedule();
		schedule2.actionName = context.getString(AppActionDispatcher.ActionLabelIds.syncBackupsToBox);
		schedule2.repeatDays = new int[] { 0, 3, 5 };
		schedule2.enabled = false;
		schedule2.hour = 20;
		schedule2.minute = 30;
		schedule2.repeatInterval = RepeatType.Weekly.getMillis();
		schedule2.repeatEnabled = true;
		schedule2.ringtoneUri = null;
		schedule2.vibrate = true;
		
		ScheduleDatabase database = new ScheduleDatabase(context);
		database.open(false);
		database.insert(schedule0);
		database.insert(schedule1);
		database.insert(schedule2);
		database.close();
	}
	
}
