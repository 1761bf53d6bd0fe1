package com.valdaza.apps.rom.installer.activities;

import android.support.v4.app.FragmentManager;

import com.actionbarsherlock.app.ActionBar;

/**
 * When the last pushed page (a ROM's details) is popped, the main screen gets its drawer and its
 * logo back.
 */
class BackStackListener implements FragmentManager.OnBackStackChangedListener {
	final RomInstallerActivity activity;

	BackStackListener(RomInstallerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBackStackChanged() {
		if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
			activity.getSlidingMenu().setSlidingEnabled(true);
			ActionBar ab = activity.getSupportActionBar();
			ab.setDisplayUseLogoEnabled(true);
			ab.setDisplayShowTitleEnabled(false);
			ab.setDisplayHomeAsUpEnabled(true);
		}
	}
}
