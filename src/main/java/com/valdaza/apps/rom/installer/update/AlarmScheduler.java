package com.valdaza.apps.rom.installer.update;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.valdaza.apps.util.helpers.Prefs;
import com.jrummyapps.library.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

/**
 * A generic alarm scheduler for the Android alarm management system.
 */
public class AlarmScheduler {
	
	private AlarmManager alarmManager;
	private Context context;
	
	public AlarmScheduler(Context context) {
		alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		this.context = context;
	}
	
	/**
	 * Sets the specified pending intent for the specified start time and 
	 * interval, also specified.
	 * 
	 * @param pendingIntent - The {@code PendingIntent} to schedule
	 * @param startTime - The time to start the alarm
	 * @param interval - The interval time in milliseconds for the alarm
	 * @see android.app.AlarmManager#setRepeating(int, long, long, PendingIntent)
	 */
	public void setRepeating(PendingIntent pendingIntent, long startTime, long interval) {
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startTime, interval, pendingIntent);
	}
	
	/**
	 * Schedules all specified {@code AlarmEntries}s with the specified
	 * {@code Intent}, each under its own request code (its day), so that one
	 * entry does not replace another.
	 * @param alarms - The {@code AlarmEntry}s to schedule
	 * @param intent - The broadcast {@code Intent} to schedule
	 */
	public void scheduleAll(List<AlarmEntry> alarms, Intent intent) {
		if (alarms != null)
			for (AlarmEntry entry : alarms)
				setRepeating(PendingIntent.getBroadcast(context, entry.day, intent, 0), entry.nextTime, entry.interval);
	}

	/**
	 * Cancels the alarms that {@link #scheduleAll(List, Intent)} set with the
	 * specified {@code Intent}, one request code for each day of the week.
	 * @param intent - The broadcast {@code Intent} to cancel
	 */
	public void cancelAll(Intent intent) {
		for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++)
			cancel(PendingIntent.getBroadcast(context, day, intent, 0));
	}
	
	/**
	 * Cancels the specified pending intent from it's alarm.
	 * @param pendingIntent - The {@code PendingIntent} to cancel
	 */
	public void cancel(PendingIntent pendingIntent) {
		Log.i("AlarmHelper", "Cancelled alarm: " + pendingIntent.toString());
		alarmManager.cancel(pendingIntent);
	}
	
	/**
	 * Saves the specified {@code List<AlarmEntry>} to the default
	 * {@code SharedPreferences} using the specified key.
	 * @param key - The key for the saved alarms.
	 * @param alarms - The list of alarms to save
	 * @see android.content.SharedPreferences.Editor#commit()
	 */
	public void saveAlarms(String key, List<AlarmEntry> alarms) {
		saveAlarms(PreferenceManager.getDefaultSharedPreferences(context), key, alarms);
	}
	
	/**
	 * Saves the specified {@code List<AlarmEntry>} to the specified
	 * {@code SharedPreferences} using the specified key.
	 * 
	 * @param prefs - {@code SharedPreferences} to store the alarm save string
	 * @param key - The key for the saved alarms.
	 * @param alarms - The list of alarms to save
	 * @see android.content.SharedPreferences.Editor#commit()
	 */
	public void saveAlarms(SharedPreferences prefs, String key, List<AlarmEntry> alarms) {

		if (alarms.size() == 0)
			return;
		
		AlarmEntry single = alarms.get(0);
		
		String interval = "";
		for (AlarmInterval z : AlarmInterval.values())
			interval = single.interval == z.getMillis()
						? z.toString()
						: interval;
		String hour = String.valueOf(single.hour);
		String min = String.valueOf(single.minute);
		String day = String.valueOf(single.day);
		for (int i = 1; i < alarms.size(); i++)
			day += "," + String.valueOf(alarms.get(i).day);
		boolean enabled = single.enabled;
		
		String saveString = interval + ";" + hour + ";" + min + ";" + day + ";" + enabled;
		
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, saveString);
		editor.commit();
		
	}
	
	/**
	 * Attempts to load a list of {@code AlarmEntry} from a string
	 * stored in the default {@code SharedPreferences} with the
	 * specified key.
	 * @param key - The key for a stored {@code List<AlarmEntry>}
	 * @return A {@code List<AlarmEntry>} if one was saved
	 * or an empty {@code List<AlarmEntry>}.
	 */
	public List<AlarmEntry> loadAlarms(String key) {
		return loadAlarms(PreferenceManager.getDefaultSharedPreferences(context), key);
	}
	
	/**
	 * Attempts to load a list of {@code AlarmEntry} from a string
	 * stored in the specified {@code SharedPreferences} with the
	 * specified key.
	 * @param prefs - {@code SharedPreferences} to read the alarm save string
	 * @param key - The key for a stored {@code List<AlarmEntry>}
	 * @return A {@code List<AlarmEntry>} if one was saved
	 * or an empty {@code List<AlarmEntry>}.
	 */
	public List<AlarmEntry> loadAlarms(SharedPreferences prefs, String key) {
		
		List<AlarmEntry> saves = new ArrayList<AlarmEntry>();
		
		String loadString = prefs.getString(key, null);
		
		if (loadString == null)
			return saves;
		
		String[] entries = loadString.split(";");
		
		if (entries.length != 5)
			return saves;
		
		long interval = 0l;
		int hour = 12;
		int min = 0;
		int[] days;
		boolean enabled;
		
		for (AlarmInterval z : AlarmInterval.values())
			if (entries[0].equals(z.toString())) {
				interval = z.getMillis();
				break;
			}
		try {
			hour = Integer.parseInt(entries[1]);
			min = Integer.parseInt(entries[2]);
		} catch (NumberFormatException e) { }
		String[] dayNums = entries[3].split(",");
		days = new int[dayNums.length];
		for (int i = 0; i < days.length; i++) {
			try {
				days[i] = Integer.parseInt(dayNums[i]);
			} catch (NumberFormatException e) {
				days[i] = -1;
			}
		}
		enabled = entries[4].equals("true");
		
		for (int i : days)
			saves.add(new AlarmEntry(enabled, i, hour, min, interval));
		
		return saves;
		
	}
	
	/**
	 * Gets the next time in milliseconds corresponding to the
	 * specified day, time, and alarm interval, specified.
	 * @param day - Day to find next occurrence of
	 * @param hour - Hour to check
	 * @param min - Minute to check
	 * @param interval - Interval to check for the occurrence
	 * @return The next time in milliseconds for the specified
	 * data.
	 */
	public static long nextOccurrence(int day, int hour, int min, long interval) {
		Calendar cal = Calendar.getInstance();
		long current = cal.getTimeInMillis();
		cal.set(Calendar.DAY_OF_WEEK, day);
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, min);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		long next = cal.getTimeInMillis();
		while (next <= current)
			next += interval;
		return next;
	}
	
	/**
	 * AlarmInterval represents valid alarm intervals that correspond to a certain number
	 * of milliseconds.
	 */
	public static enum AlarmInterval {
		
		Hourly(3600000, R.string.hourly),
		Six_Hours(3600000 * 6, R.string.six_hours),
		Twelve_Hours(3600000 * 12, R.string.twelve_hours),
		Daily(3600000 * 24, R.string.daily),
		Two_Days(3600000 * 24 * 2, R.string.two_days),
		Three_Days(3600000 * 24 * 3, R.string.three_days),
		Four_Days(3600000 * 24 * 4, R.string.four_days),
		Five_Days(3600000 * 24 * 5, R.string.five_days),
		Six_Days(3600000 * 24 * 6, R.string.six_days),
		Weekly(3600000 * 24 * 7, R.string.weekly);
		
		private long millis;
		private int resource;
		
		private AlarmInterval(long millis, int resource) {
			this.millis = millis;
			this.resource = resource;
		}
		
		public long getMillis() {
			return millis;
		}
		
		public int getTitleRes() {
			return resource;
		}
		
	}
	
	/**
	 * The basic unit the AlarmScheduler uses to track alarms. This is what all 
	 * {@code AlarmEntry}s are composed of. {@code AlarmEntry}s do not represent
	 * the {@code PendingIntent} they belong to, but they represent the time for
	 * a {@code PendingIntent}.
	 */
	public static final class AlarmEntry {
		
		public boolean enabled;
		public int day;
		public int hour;
		public int minute;
		public long interval;
		public long nextTime;
		
		public AlarmEntry() {}
		
		public AlarmEntry(boolean enabled, int day, int time, int minute, long interval) {
			this(enabled, day, time, minute, interval, nextOccurrence(day, time, minute, interval));
		}
		
		public AlarmEntry(boolean enabled, int day, int time, int minute, long interval, long nextTime) {
			this.enabled = enabled;
			this.day = day;
			this.hour = time;
			this.minute = minute;
			this.interval = interval;
			this.nextTime = nextTime;
		}
		
	}
	
	/**
	 * The comparator for {@code AlarmEntry}s. Sorts {@code AlarmEntry}
	 * objects in ascending order by their "upcoming" time.
	 */
	public static final Comparator<AlarmEntry> BY_TIME = new AlarmTimeComparator();
	
	/**
	 * Schedules a timed repeating alarm for checking updates. Scheduled for every Sunday,
	 * Tuesday, Thursday, and Saturday at 12 pm repeating weekly.
	 */
	public static void scheduleUpdateChecks(Context context) {
		Prefs prefs = new Prefs(context);
		long weeklyInterval = AlarmInterval.Weekly.getMillis();
		AlarmScheduler.AlarmEntry sunday = new AlarmScheduler.AlarmEntry(true, Calendar.SUNDAY, 12, 0, weeklyInterval);
		AlarmScheduler.AlarmEntry tuesday = new AlarmScheduler.AlarmEntry(true, Calendar.TUESDAY, 12, 0, weeklyInterval);
		AlarmScheduler.AlarmEntry thursday = new AlarmScheduler.AlarmEntry(true, Calendar.THURSDAY, 12, 0, weeklyInterval);
		AlarmScheduler.AlarmEntry saturday = new AlarmScheduler.AlarmEntry(true, Calendar.SATURDAY, 12, 0, weeklyInterval);
		List<AlarmScheduler.AlarmEntry> alarms = new ArrayList<AlarmScheduler.AlarmEntry>();
		alarms.add(sunday);
		alarms.add(tuesday);
		alarms.add(thursday);
		alarms.add(saturday);
		AlarmScheduler alarmScheduler = new AlarmScheduler(context);
		Intent updateIntent = new Intent(context, UpdateReceiver.class);
		updateIntent.setAction("com.valdaza.apps.rom.manager.CHECK_ROM_UPDATES");
		alarmScheduler.saveAlarms("check_updates_alarm", alarms);
		alarmScheduler.cancelAll(updateIntent);// cancel any existing pending intent
		alarmScheduler.scheduleAll(alarms, updateIntent);
		prefs.setBoolean("check_updates", true);
	}

}
