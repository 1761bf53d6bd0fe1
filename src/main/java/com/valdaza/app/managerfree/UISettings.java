/*
 * Shows the UI settings preference screen and applies one of three platform themes, chosen by the
 * integer stored under "theme". When the "app_theme" list value changes, it is copied into "theme"
 * as an integer. The activity then restarts itself only if the new value maps to a different theme
 * than the one it started with.
 */
package com.valdaza.app.managerfree;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class UISettings extends PreferenceActivity implements
		OnSharedPreferenceChangeListener {

	private static SharedPreferences preferences;
	private static String mThemeStyle;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Defaults to 2, which falls to the default branch and gives the black theme.
		int theme = preferences.getInt("theme", 2);
		
		switch(theme) {
			case 1:
			case 3:
				setTheme(android.R.style.Theme_Light);
				mThemeStyle = "Theme_Light";
				break;
			case 5:
				setTheme(android.R.style.Theme_Wallpaper);
				mThemeStyle = "Theme_Wallpaper";
				break;
			default:
				setTheme(android.R.style.Theme_Black);
				mThemeStyle = "Theme_Black";
				break;
		}
		
		// setTheme runs before the preference views are inflated, so they pick up the chosen
		// theme.
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.ui_settings);
		preferences.registerOnSharedPreferenceChangeListener(this);

	}

	@Override
	protected void onDestroy() {
		preferences.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		int theme;
		if (key.equals("app_theme")) {
			theme = Integer.parseInt(preferences.getString("app_theme", "2"));
			final Editor editor = preferences.edit();
			editor.putInt("theme", theme);
			editor.commit();
			
			// Values 1 and 3 both map to the light theme, so switching between them only saves the
			// value, while moving from 2 to 5 restarts.
			if (shouldRestart(theme)) {
				finish();
				startActivity(getIntent());
			}
		}
	}

	private boolean shouldRestart(int theme) {
		String themeStyle;
		switch (theme) {
			case 1:
			case 3:
				themeStyle = "Theme_Light";
				break;
			case 5:
				themeStyle = "Theme_Wallpaper";
				break;
			default:
				themeStyle = "Theme_Black";
				break;
		}
		return !themeStyle.equals(mThemeStyle);
	}

}
