package com.valdaza.apps.rom.installer.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.valdaza.apps.LayoutIds;
import com.valdaza.apps.rom.installer.content.RomDetailsLoader;
import com.valdaza.apps.rom.installer.types.RomItem;
import com.lorlanix.Socialize;

public class RomDetailsActivity extends SherlockActivity {
	private RomDetailsLoader romDetailsLoader;
	/**
	 * Static, so whoever starts this screen sets it beforehand; it becomes the action bar icon.
	 */
	public static Drawable defaultIcon;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.rom_details);
		Socialize.initAsync(this);
		// Callers must supply a RomItem parcelable under the "RomItem" extra, because its name is
		// read straight away.
		RomItem rom = getIntent().getExtras().getParcelable("RomItem");
		ActionBar ab = getSupportActionBar();
		ab.setTitle(rom.name);
		ab.setIcon(defaultIcon);
		romDetailsLoader = new RomDetailsLoader(this);
		romDetailsLoader.load(rom);
	}
	
	@Override
	protected void onDestroy() {
		// Socialize is started in onCreate and paired with pause, resume and destroy callbacks.
		Socialize.onDestroy(this);
		super.onDestroy();
		// Cleared so the static field doesn't keep the drawable after the screen is gone.
		defaultIcon = null;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Socialize.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Socialize.onResume(this);
	}
}
