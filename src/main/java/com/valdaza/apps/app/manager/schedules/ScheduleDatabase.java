/*
 * Stores AlarmSchedule records in one SQLite table and maps them in both directions. A caller
 * opens the database with open, then reads with loadAll or queryAll, writes with insert, update,
 * delete or the single-column updates, and finally calls close; all of these use the db field that
 * open sets. Booleans are stored as 1 or 0, and the weekday array as a comma-separated string that
 * joinDays builds and loadAll splits. The inner SQLiteOpenHelper creates the table the first time
 * the file is opened.
 */
package com.valdaza.apps.app.manager.schedules;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Database adapter class
 * 
 */
public class ScheduleDatabase {

	private Context context;
	private ScheduleDbHelper helper;
	private SQLiteDatabase db;
	
	/**
	 * The order matters because loadAll reads the cursor by index in exactly this order, so _id is
	 * 0 and extra is 11.
	 */
	public final static String[] columns = {
		"_id",
		"enabled",
		"hour",
		"minute",
		"days",
		"interval",
		"repeating",
		"sound",
		"vibrate",
		"lastrun",
		"action",
		"extra"
	};
	
	private final static String DATABASE_NAME = "schedules_info.db";
	private final static String DATABASE_TABLE = "schedules";
	private final static int DATABASE_VERSION = 1;
	
	public ScheduleDatabase(Context context) {
		this.context = context;
	}
	
	// Begin this session's database helper
	public ScheduleDatabase open(Boolean writeData) {
		
		// Each open creates a new helper, so the helper from an earlier open is closed first.
		if (db != null) {
			helper.close();
		}
		
		File f = context.getDatabasePath(DATABASE_NAME);
		// An existing file that cannot be written fails at once with SQLException, while a missing
		// file is allowed because the helper creates it.
		if (!f.canWrite() && f.exists()) {
			throw new SQLException("Error reading " + f);
		}
		
		helper = new ScheduleDbHelper(context);
		db = writeData ? helper.getWritableDatabase() : helper.getReadableDatabase();
		
		return this;
	}
	
	/**
	 * Opens the database for writing unless it is open. Every caller passes false: each change is
	 * then written at once and save() closes the database.
	 */
	public void setBatchMode(boolean batch) {
		if (db == null || !db.isOpen()) open(true);
	}

	/**
	 * Saving only closes, because every write is applied when its own call returns.
	 */
	public void save() {
		close();
	}

	// Close the database helper
	public void close() {
		// db is not cleared here, so a later open finds it non-null and closes the helper again
		// before reopening.
		if (db != null) {
			helper.close();
		}
	}
	
	// Insert a new schedule into the database
	public long insert(AlarmSchedule s) {
		return insertFields(
				s.enabled,
				s.hour,
				s.minute,
				s.repeatDays,
				s.repeatInterval,
				s.repeatEnabled,
				s.ringtoneUri,
				s.vibrate,
				s.lastRun,
				s.actionName,
				s.extra);
	}
	
	/**
	 * Returns the row id from SQLiteDatabase.insert, or -1 on failure; _id is left to the table's
	 * autoincrement.
	 */
	public long insertFields(boolean enabled, int hour, int minute,
			int[] days, long interval, boolean repeating, String sound,
			boolean vibrate, long lastRun, String action, String extra) {
		
		String daysString = joinDays(days);
		
		ContentValues values = new ContentValues();
		values.put("enabled", enabled ? 1 : 0);
		values.put("hour", hour);
		values.put("minute", minute);
		values.put("days", daysString);
		values.put("interval", interval);
		values.put("repeating", repeating ? 1 : 0);
		values.put("sound", sound);
		values.put("vibrate", vibrate ? 1 : 0);
		values.put("lastrun", lastRun);
		values.put("action", action);
		values.put("extra", extra);
		
		return db.insert(DATABASE_TABLE, null, values);
	}
	
	public boolean delete(int id) {
		String where = "_id='" + id + "'";
		// Returns true only when at least one row matched the id.
		return db.delete(DATABASE_TABLE, where, null) > 0;
	}
	
	public Cursor queryAll() {
		return db.query(DATABASE_TABLE, columns, null, null, null, null, null);
	}
	
	/**
	 * Walks the cursor row by row; a row that throws while being read is skipped, so the list can
	 * be shorter than the table.
	 */
	public List<AlarmSchedule> loadAll() {
		List<AlarmSchedule> out = new ArrayList<AlarmSchedule>();
		
		Cursor c = queryAll();
		c.moveToFirst();
		
		for (int i = 0; i < c.getCount(); i++) {
			try {
				AlarmSchedule entry = new AlarmSchedule();
				entry.id = c.getInt(0);
				entry.enabled = c.getInt(1) == 1;
				entry.hour = c.getInt(2);
				entry.minute = c.getInt(3);
				
				// Days are stored as a comma-separated list
				String daysString = c.getString(4);
				List<Integer> intArray = new ArrayList<Integer>();
				// Example: "2,6" becomes {2, 6}. Non-numeric parts are dropped, and an empty or
				// fully unparsable string leaves repeatDays as AlarmSchedule initialises it.
				if (!TextUtils.isEmpty(daysString)) {
					for (String day : daysString.split(",")) {
						try {
							intArray.add(Integer.parseInt(day));
						} catch (NumberFormatException e) {}
					}
				}
				if (!intArray.isEmpty()) {
					entry.repeatDays = new int[intArray.size()];
					for (int j = 0; j < intArray.size(); j++) {
						entry.repeatDays[j] = intArray.get(j);
					}
				}
				
				entry.repeatInterval = c.getLong(5);
				entry.repeatEnabled = c.getInt(6) == 1;
				entry.ringtoneUri = c.getString(7);
				entry.vibrate = c.getInt(8) == 1;
				entry.lastRun = c.getLong(9);
				entry.actionName = c.getString(10);
				entry.extra = c.getString(11);
				
				out.add(entry);
			} catch (Exception e) {
			}
			
			c.moveToNext();
		}
		
		c.moveToFirst();
		c.close();
		
		return out;
	}
	
	public boolean update(AlarmSchedule s) {
		return updateRow(
				s.id,
				s.enabled,
				s.hour,
				s.minute,
				s.repeatDays,
				s.repeatInterval,
				s.repeatEnabled,
				s.ringtoneUri,
				s.vibrate,
				s.lastRun,
				s.actionName,
				s.extra);
	}
	
	public boolean updateEnabled(AlarmSchedule s) {
		return updateField(s.id, "enabled", s.enabled);
	}
	
	public boolean updateTime(AlarmSchedule s) {
		// The minute is written only if the hour update matched a row, because && stops at the
		// first false.
		return updateField(s.id, "hour", s.hour)
				&& updateField(s.id, "minute", s.minute);
	}
	
	public boolean updateDays(AlarmSchedule s) {
		String days = joinDays(s.repeatDays);
		return updateField(s.id, "days", days);
	}
	
	public boolean updateInterval(AlarmSchedule s) {
		return updateField(s.id, "interval", s.repeatInterval);
	}
	
	public boolean updateRepeating(AlarmSchedule s) {
		return updateField(s.id, "repeating", s.repeatEnabled);
	}
	
	public boolean updateVibrate(AlarmSchedule s) {
		return updateField(s.id, "vibrate", s.vibrate);
	}
	
	public boolean updateLastRun(AlarmSchedule s) {
		return updateField(s.id, "lastrun", s.lastRun);
	}
	
	public boolean updateAction(AlarmSchedule s) {
		return updateField(s.id, "action", s.actionName);
	}
	
	public boolean updateRow(int id, boolean enabled, int hour, int minute,
			int[] days, long interval, boolean repeating, String sound,
			boolean vibrate, long lastRun, String action, String extra) {
		
		String daysString = joinDays(days);
		
		ContentValues values = new ContentValues();
		values.put("enabled", enabled ? 1 : 0);
		values.put("hour", hour);
		values.put("minute", minute);
		values.put("days", daysString);
		values.put("interval", interval);
		values.put("repeating", repeating ? 1 : 0);
		values.put("sound", sound);
		values.put("vibrate", vibrate ? 1 : 0);
		values.put("lastrun", lastRun);
		values.put("action", action);
		values.put("extra", extra);
		
		return db.update(DATABASE_TABLE, values, "_id=" + id, null) > 0;
	}
	
	/**
	 * Chooses the ContentValues overload from the value's runtime type, and booleans become 1 or 0
	 * as in insertFields. A null value or any other type returns false without writing. Example:
	 * updateEnabled passes an autoboxed Boolean, so enabled true is stored as 1.
	 */
	public boolean updateField(int id, String columnName, Object columnValue) {
		
		ContentValues values = new ContentValues();
		if (columnValue != null) {
			if (columnValue instanceof String) {
				values.put(columnName, (String) columnValue);
			} else if (columnValue instanceof Integer) {
				values.put(columnName, (Integer) columnValue);
			} else if (columnValue instanceof Long) {
				values.put(columnName, (Long) columnValue);
			} else if (columnValue instanceof Boolean) {
				values.put(columnName, (Boolean) columnValue ? 1 : 0);
			} else {
				return false;
			}
			
			return db.update(DATABASE_TABLE, values, "_id=" + id, null) > 0;
		}
		
		return false;
	}
	
	/**
	 * Example: {0, 3, 5} gives "0,3,5", and null or empty gives an empty string, which loadAll
	 * reads back as no days.
	 */
	private String joinDays(int[] daysArray) {
		String daysString = "";
		if (daysArray != null && daysArray.length > 0) {
			daysString = Integer.toString(daysArray[0]);
			for (int j = 1; j < daysArray.length; j++) {
				daysString += "," + Integer.toString(daysArray[j]);
			}
		}
		
		return daysString;
	}
	
	// Database creation helper
	private static class ScheduleDbHelper extends SQLiteOpenHelper {
		
		ScheduleDbHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}
		
		@Override
		public void onCreate(SQLiteDatabase db) {
			// The declared type "interval" contains "INT", so SQLite gives that column integer
			// affinity like the other numeric columns.
			String schedulesTable = "create table " + DATABASE_TABLE + "( " + "_id integer primary key autoincrement, "
					+ "enabled integer, " + "hour integer, " + "minute integer, " + "days text, "
					+ "interval interval, " + "repeating integer, " + "sound text, "
					+ "vibrate integer, " + "lastrun integer, " + "action text, "
					+ "extra text" + ");";
			db.execSQL(schedulesTable);
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			
		}
		
	}
}
