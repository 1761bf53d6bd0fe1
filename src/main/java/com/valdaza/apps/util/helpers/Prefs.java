/*
 * Wraps one SharedPreferences instance, by default the app's default preferences, with typed get
 * and set calls. Each setter opens its own editor and commits at once, so every value is written
 * synchronously and the commit result is ignored.
 */
package com.valdaza.apps.util.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Utility class to ease interaction with SharedPreferences.
 */
public class Prefs {
	
	protected SharedPreferences prefs;
	
	public Prefs(Context context) {
		this(PreferenceManager.getDefaultSharedPreferences(context));
	}
	
	public Prefs(SharedPreferences prefs) {
		this.prefs = prefs;
	}
	
	public SharedPreferences getPrefs() { return prefs; }
	
	public void setBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	public boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}
	
	public void setString(String key, String value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}
	
	public void setInt(String key, int value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		editor.commit();
	}
	
	public int getInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}
	
	/**
	 * Reads with defValue and writes the opposite, so an absent key with defValue false becomes
	 * true.
	 */
	public void toggleBoolean(String key, boolean defValue) {
		boolean value = getBoolean(key, defValue);
		setBoolean(key, !value);
	}
	
}
