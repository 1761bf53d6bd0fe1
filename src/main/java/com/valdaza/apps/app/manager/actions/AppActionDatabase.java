/*
 * Wraps the SQLite file app_actions.db, which holds one table of app action records with text
 * columns for actions, packages and state plus a numeric time. Callers open it readable or
 * writable, insert, update, delete or query rows, and then close it. Every data method uses the
 * database that open sets, so open must come first. Row ids come from AUTOINCREMENT, and
 * getLastInsertId reads them back from sqlite_sequence.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.valdaza.apps.root.shell.Shell;

import java.io.File;

public class AppActionDatabase {

	public static final String[] columns = { "_id", "actions", "packages", "state", "time" };

	private DatabaseHelper helper;
	private SQLiteDatabase database;
	private Context context;

	public AppActionDatabase(Context context) {
		this.context = context;
	}

	/**
	 * Reopening closes the previous helper first. If the file exists but this process cannot write
	 * it, its mode is set to 0666 through the root shell before SQLite opens it.
	 */
	public AppActionDatabase open(Boolean writable) {
		if (database != null) {
			helper.close();
		}

		File file = context.getDatabasePath("app_actions.db");
		if (!file.canWrite() && file.exists()) {
			Log.i("SQL", "Fixing permissions on DB file");
			Shell.SuShell.execute("chmod 0666 \"" + file + "\"");
		}

		helper = new DatabaseHelper(context);
		database = writable ? helper.getWritableDatabase() : helper.getReadableDatabase();

		return this;
	}

	public void close() {
		if (database != null)
			helper.close();
	}

	public long insert(String actions, String packages, String state, long time) {
		ContentValues values = new ContentValues();
		values.put("actions", actions);
		values.put("packages", packages);
		values.put("state", state);
		values.put("time", time);
		return database.insert("actions", null, values);
	}

	/**
	 * Returns true when at least one row matched; an unknown id removes nothing and gives false.
	 */
	public boolean deleteById(int rowId) {
		return database.delete("actions", "_id='" + rowId + "'", null) > 0;
	}

	public boolean deleteAll() {
		return database.delete("actions", null, null) > 0;
	}

	public Cursor queryAll() {
		return database.query("actions", columns, null, null, null, null, null);
	}

	/**
	 * Reads the counter SQLite keeps in sqlite_sequence for AUTOINCREMENT tables. actions is the
	 * only such table created here, so this is the highest _id ever assigned, even if that row was
	 * later deleted. Before the first insert there is no row, and -1 is returned.
	 */
	public int getLastInsertId() {
		int id = -1;

		Cursor c = database.rawQuery("SELECT seq FROM sqlite_sequence", null);
		if (c != null && c.moveToFirst())
			id = c.getInt(0);
		if (c != null)
			c.close();

		return id;
	}

	public boolean update(int id, String actions, String packages, String state, long time) {
		ContentValues values = new ContentValues();
		values.put("actions", actions);
		values.put("packages", packages);
		values.put("state", state);
		values.put("time", time);
		// Returns false when no row has this id; nothing is inserted in that case.
		return database.update("actions", values, "_id=" + id, null) > 0;
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			super(context, "app_actions.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("create table actions( _id integer primary key autoincrement, actions text, packages text, state text, time integer);");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
