/*
 * Stores download records in one SQLite table, downloads, through a private SQLiteOpenHelper.
 * Callers must call open before any insert, update, delete or query, because those methods use the
 * database field that open sets, and call close afterwards. loadDownloads shows the full cycle: it
 * opens read-only, queries all rows, turns each matching row into a DownloadRecord, drops repeated
 * url and path pairs, then closes. DownloadComparator orders those records by end time.
 */
package com.valdaza.apps.util.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valdaza.apps.root.shell.Shell;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class DownloadDatabase {
	
	private DatabaseHelper helper;
	private SQLiteDatabase database;
	private Context context;
	/**
	 * Column order here fixes the cursor indices that loadDownloads reads by position, 0 for _id
	 * through 8 for end_time, so inserting or reordering entries shifts every one of those reads.
	 */
	public static final String[] COLUMNS = 
		new String[] {
			"_id",
			"name",
			"url",
			"dlpath",
			"status",
			"resume_on_boot",
			"length",
			"start_time",
			"end_time",
	};
		
	public DownloadDatabase(Context context) {
		this.context = context;
	}
	
	/**
	 * Any helper left from an earlier open is closed first, so opening twice does not keep two
	 * connections. The writable flag is unboxed, so a null Boolean throws NullPointerException.
	 * Returns this for chaining.
	 */
	public DownloadDatabase open(Boolean writable) {
		if (database != null) {
			helper.close();
		}
		File dbFile = context.getDatabasePath("downloads.db");
		// When the database file exists but the process cannot write it, Shell.ShShell is asked to
		// chmod it to 0666 before the helper opens it; a missing file skips this step and is
		// created by the helper.
		if (!dbFile.canWrite() && dbFile.exists()) {
			Shell.ShShell.execute("chmod 0666 \"" + dbFile + "\"");
		}        
		helper = new DatabaseHelper(context);
		database = writable ? helper.getWritableDatabase() 
				: helper.getReadableDatabase();
		return this;
	}
	
	/**
	 * Closing the helper closes the database it handed out; nothing happens if open was never
	 * called.
	 */
	public void close() {
		if (database != null) {
			helper.close();
		}
	}
	
	/**
	 * Returns the new row's _id, or -1 when SQLite rejects the insert; _id is not set here because
	 * AUTOINCREMENT assigns it.
	 */
	public long insertDownload(String name, String url, String dlpath,
			String status, boolean resumeOnBoot, long length,
			long startTime, long endTime) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("url", url);
		values.put("dlpath", dlpath);
		values.put("status", status);
		// Booleans are stored as 1 or 0, and loadDownloads treats only 1 as true.
		values.put("resume_on_boot", resumeOnBoot ? 1 : 0);
		values.put("length", length);
		values.put("start_time", startTime);
		values.put("end_time", endTime);
		return database.insert("downloads", null, values);
	}
	
	public boolean deleteDownload(int row) {
		// True when at least one row with that _id was removed; no match gives false.
		return database.delete("downloads", "_id='" + row + "'", null) > 0;
	}
	
	/**
	 * Every row, with no filter or order, and columns in COLUMNS order.
	 */
	public Cursor queryAll() {
		return database.query("downloads", DownloadDatabase.COLUMNS, 
				null, null, null, null, null);
	}
	
	/**
	 * True only when a row with this id exists and was changed.
	 */
	public boolean updateStatus(int id, String newStatus) {
		ContentValues values = new ContentValues();
		values.put("status", newStatus);
		return database.update("downloads", values, "_id=" + id, null) > 0;
	}
	
	/**
	 * SQLite keeps one row in sqlite_sequence per AUTOINCREMENT table, and downloads is the only
	 * table DatabaseHelper creates, so the first row's seq is the largest _id ever assigned, even
	 * if that row was later deleted. Before any insert the table has no rows and -1 is returned.
	 */
	public int lastInsertId() {
		int ret = -1;
		Cursor cursor = database.rawQuery(
				"SELECT seq FROM sqlite_sequence", null);
		if (cursor != null && cursor.moveToFirst()) {
			ret = cursor.getInt(0);
		}
		if (cursor != null) cursor.close();
		return ret;
	}
	
	/**
	 * Overwrites all eight non-key columns of the row with this _id; returns false when no such
	 * row exists.
	 */
	public boolean updateDownload(int row, String name, String url, 
			String dlpath, String status, boolean resumeOnBoot, 
			long length, long startTime, long endTime) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("url", url);
		values.put("dlpath", dlpath);
		values.put("status", status);
		values.put("resume_on_boot", resumeOnBoot ? 1 : 0);
		values.put("length", length);
		values.put("start_time", startTime);
		values.put("end_time", endTime);
		return database.update("downloads", values, "_id=" + row, null) > 0;
	}
	
	/**
	 * Sets the single column named by field. Only String, Integer and Long values are written; any
	 * other type, null included, returns false without touching the database. Example:
	 * updateField(3, "status", "done") changes only row 3's status.
	 */
	public boolean updateField(int row, String field, Object newValue) {
		ContentValues values = new ContentValues();
		if (newValue instanceof String) {
			values.put(field, (String) newValue);
		} else if (newValue instanceof Integer) {
			values.put(field, (Integer) newValue);
		} else if (newValue instanceof Long) {
			values.put(field, (Long) newValue);
		} else return false;
		return database.update("downloads", values, "_id=" + row, null) > 0;
	}

	/**
	 * Plain in-memory copy of one table row, built by loadDownloads.
	 */
	public static class DownloadRecord {
		public int id;
		public String name, url, dlPath, status;
		public long length, startTime, endTime;
		public boolean resumeOnBoot;

		public DownloadRecord(int id, String name, String url,
				String dlPath, String status, long length, long startTime,
				long endTime, boolean resumeOnBoot) {
			this.id = id;
			this.name = name;
			this.url = url;
			this.dlPath = dlPath;
			this.status = status;
			this.length = length;
			this.startTime = startTime;
			this.endTime = endTime;
			this.resumeOnBoot = resumeOnBoot;
		}
	}

	/**
	 * Raw Comparator for sorting lists of DownloadRecord; passing any other type to compare throws
	 * ClassCastException.
	 */
	@SuppressWarnings("rawtypes")
	public static class DownloadComparator implements Comparator {

		private boolean descending;

		public DownloadComparator() {
			this(false);
		}

		public DownloadComparator(boolean descending) {
			this.descending = descending;
		}

		@Override
		public int compare(Object lhs, Object rhs) {
			return compareByEndTime((DownloadRecord) lhs, (DownloadRecord) rhs);
		}

		/**
		 * With descending false the larger endTime sorts first: endTime 200 against 100 returns
		 * -1, so 200 comes before 100. Setting descending flips both signs and puts 100 first.
		 * Equal end times return 0.
		 */
		public int compareByEndTime(DownloadRecord lhs, DownloadRecord rhs) {
			int result = 0;
			if (lhs.endTime > rhs.endTime) {
				result = descending ? 1 : -1;
			} else if (lhs.endTime < rhs.endTime) {
				result = descending ? -1 : 1;
			}
			return result;
		}
		
	}

	/**
	 * Load the downloads from the database for the given status.
	 * Return all downloads if status is null.
	 * @param status1 the status to filter by, or null for all downloads
	 */
	public static List<DownloadRecord> loadDownloads(DownloadDatabase db, String status1) {
		List<DownloadRecord> downloads = new ArrayList<DownloadRecord>();
		// Opens db read-only itself and closes it at the end, so any connection the caller had
		// open on this object is closed too.
		db.open(false);
		Cursor cursor = db.queryAll();
		int count = cursor.getCount();
		// On an empty cursor moveToFirst just returns false; count is then 0 and the loop body
		// never runs.
		cursor.moveToFirst();
		downloads.clear();
		for (int i = 0; i < count; i++) {
			// A row whose reading throws, for example a null status while filtering by status1, is
			// skipped; the catch sits inside the loop, so moveToNext still runs.
			try {
				String status = cursor.getString(4);
				if (status1 == null || status.equals(status1)) {
					int row = cursor.getInt(0);
					String name = cursor.getString(1);
					String url = cursor.getString(2);
					String dlPath = cursor.getString(3);
					boolean resumeOnBoot = cursor.getInt(5) == 1;
					long length = cursor.getLong(6);
					long startTime = cursor.getLong(7);
					long endTime = cursor.getLong(8);
					downloads.add(new DownloadRecord(row, name, url, dlPath,
							status, length, startTime, endTime, resumeOnBoot));
				}
			} catch (Exception e) {}
			cursor.moveToNext();
		}
		// remove duplicate entries with the same url and download path
		Iterator<DownloadRecord> iterator = downloads.iterator();
		while (iterator.hasNext()) {
			DownloadRecord entry = iterator.next();
			// A record is dropped while another copy with the same url and dlPath is still in the
			// list, so the last occurrence survives. For [A, B] with equal url and path, A finds B
			// and is removed, then B finds no other match and stays.
			boolean mirror = false;
			for (DownloadRecord entry2 : downloads)
				if (entry != entry2 && entry2.url.equals(entry.url)
						&& entry2.dlPath.equals(entry.dlPath))
					mirror = true;
			if (mirror) {
				iterator.remove();
			}
		}
		cursor.moveToFirst();
		cursor.close();
		db.close();
		return downloads;
	}
	
	/**
	 * Creates the schema on first open at version 1. onUpgrade is empty, so raising the version
	 * number leaves the existing table unchanged.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {
		
		DatabaseHelper(Context context) {
			super(context, "downloads.db", null, 1);
		}
		
		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("create table downloads(" +
					" _id integer primary key autoincrement," + 
					" name text, url text, dlpath text, status text," +
					" resume_on_boot integer, length integer," +
					" start_time integer, end_time integer" +
					");");
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase db, 
				int oldVersion, int newVersion) {}
		
	}

	
}
