/*
 * Keeps a SQLite table that maps a file extension to a package and class name. Callers open the
 * store for reading or writing, then insert or query, then close. query reopens the store for
 * writing if it was closed. The nested helper creates the single table on first use, and it opens
 * the same file that open checks, so both names must stay equal.
 */
package com.valdaza.file.manager.actions;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.valdaza.apps.root.RootFileUtils;

import java.io.File;

/**
 * <p>
 * This class interacts with a SQLite database to store preferred Activities associated with
 * file extensions.
 * </p>
 */
public class ActivityDatabase {

    private final Context context;
    private SQLiteDatabase database;
    private ActivityDatabaseHelper helper;
    /**
     * The projection for query, so a returned cursor holds extension at index 0, package at 1 and
     * class at 2.
     */
    public static final String[] COLUMNS = new String[]{"extension", "package", "class"};

    public ActivityDatabase(Context context) {
        this.context = context;
    }

    /**
     * Reopening first closes any earlier helper. The Boolean is unboxed, so it must not be null.
     */
    public ActivityDatabase open(Boolean writeable) {
        if (database != null)
            helper.close();

        // Check if we can reach to database file
        File dbFile = context.getDatabasePath("file_activites.db");

        // If the file exists but this process cannot write it, it is set to mode 0666 through
        // RootFileUtils before SQLite opens it. A missing file is left for the helper to create.
        if (!dbFile.canWrite() && dbFile.exists()) {
            Log.i("SQL", "Fixing permissions on DB file");
            RootFileUtils.chmod(dbFile, "0666");
        }

        helper = new ActivityDatabaseHelper(context);

        if (writeable)
            database = helper.getWritableDatabase();
        else
            database = helper.getReadableDatabase();

        return this;
    }

    public void close() {
        if (database != null)
            helper.close();
    }

    public long insert(String extension, String pkg, String cls) {
        ContentValues initialValues = new ContentValues();
        initialValues.put("extension", extension);
        initialValues.put("package", pkg);
        initialValues.put("class", cls);
        // Returns the new row id, or -1 from SQLiteDatabase on failure. The table has no unique
        // key, so every insert for the same extension adds another row.
        return database.insert("activities", null, initialValues);
    }

    public Cursor query(String ext) {
        Cursor cursor = null;
        if (!database.isOpen()) {
            open(true);
        }

        // The distinct flag merges rows that match in all three columns. After moveToFirst, an
        // empty result leaves the cursor on no row, so check it before reading columns.
        cursor = database.query(true, "activities", COLUMNS, "extension=?",
                new String[]{String.valueOf(ext)}, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    private static class ActivityDatabaseHelper extends SQLiteOpenHelper {

        ActivityDatabaseHelper(Context context) {
            super(context, "file_activites.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // create table in database
            db.execSQL("create table activities(extension text, package text, class text);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

}
