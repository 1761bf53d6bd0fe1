package com.valdaza.apps.rom.installer.activities;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.valdaza.apps.R;

/**
 * The ROM installer's settings, stored in the default preferences where the screens read them.
 */
public class RomInstallerPreferences extends SherlockPreferenceActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.rom_installer_preferences);
	}
}
