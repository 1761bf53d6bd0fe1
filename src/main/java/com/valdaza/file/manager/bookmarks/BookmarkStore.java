/*
 * Saves bookmarks as name and location rows in a SQLite table and reads them back. The constructor
 * opens a writable database through the nested helper and precompiles the insert statement. The
 * helper creates the table on first use and drops and recreates it when the schema version
 * changes. insert adds rows, deleteByLocation removes them by path, and getBookmarks turns every
 * row into a Bookmark object.
 */
package com.valdaza.file.manager.bookmarks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.ArrayList;

public class BookmarkStore {
    private Context context;
    private SQLiteDatabase db;
    /**
     * Compiled once and rebound on every insert call, so all inserts share this one statement.
     */
    private SQLiteStatement insertStatement;
    private static final String INSERT = "insert into bookmarks(name, location) values (?, ?)";
    

    public BookmarkStore(Context context) {
        this.context = context;
        BookmarkDbHelper OpenHelper = new BookmarkDbHelper(this.context);
        this.db = OpenHelper.getWritableDatabase();
        this.insertStatement = this.db.compileStatement(INSERT);
    }

    public long insert(String name, String location) {
    	this.insertStatement.bindString(1, name);
    	this.insertStatement.bindString(2, location);
        // executeInsert returns the new row id, or -1 if the insert fails.
        return this.insertStatement.executeInsert();
    }
    
    public boolean deleteByLocation(String location) {
    	// Every row with this location is deleted, so all duplicates of a path go together. The
    	// result is true only when at least one row was removed.
    	return db.delete("bookmarks", "location=?", new String[]{location}) > 0;
    }
    
    public ArrayList<Bookmark> getBookmarks() {
    	ArrayList<Bookmark> bookmarks = new ArrayList<Bookmark>();
    	String[] columns = {"name", "location"};
    	// Rows come back in descending name order. BookmarksView re-sorts them by name after
    	// loading.
    	Cursor cursor = db.query("bookmarks", columns, null, null, null, null, "name desc");
    	if (cursor.moveToFirst()) {
    		do {
    			Bookmark bookmark = new Bookmark();
    			bookmark.setName(cursor.getString(0));
    			bookmark.setLocation(cursor.getString(1));
    			bookmarks.add(bookmark);
    		} while(cursor.moveToNext());
    	}
    	if (cursor != null && !cursor.isClosed()) {
    		cursor.close();
    	}
    	return bookmarks;
    }
    
    public static class Bookmark {
    	private String name;
    	private String location;
    	
    	public void setLocation(String location) { this.location = location; }
    	public String getLocation() { return location; }
    	public void setName(String name) { this.name = name; }
    	public String getName() { return name; }
    }
    
    private static class BookmarkDbHelper extends SQLiteOpenHelper {
    	
        BookmarkDbHelper(Context context) {
        	super(context, "fb_bookmarks.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE bookmarks" + "(id INTEGER PRIMARY KEY, name TEXT, location TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w("DatabaseHelper2", "Upgrading database, this will drop tables and recreate.");
            // Any version change throws away every saved bookmark.
            db.execSQL("DROP TABLE IF EXISTS bookmarks");
            onCreate(db);
        }
    }
}
