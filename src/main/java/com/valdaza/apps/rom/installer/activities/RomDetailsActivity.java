/*
 * Shows the details of one ROM passed in the launching intent: the ROM's title goes on the action
 * bar, and the ROM itself goes to a RomDetailsView to bind. The static defaultIcon is read for the
 * action bar icon and cleared on destroy. Socialize is initialised asynchronously on create and
 * told of each pause, resume and destroy.
 */
package com.valdaza.apps.rom.installer.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.valdaza.apps.R;
import com.valdaza.apps.rom.installer.content.RomDetailsView;
import com.valdaza.apps.rom.installer.manifests.types.RomManifestInfo;
import com.socialize.Socialize;

public class RomDetailsActivity extends SherlockActivity {
	/** The extra holding the ROM (a RomManifestInfo) to show. */
	public static final String EXTRA_ROM_INFO = "RomItem";
	private RomDetailsView romDetailsLoader;
	public static Drawable defaultIcon;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rom_details);
		Socialize.initAsync(this);
		// Callers must supply a RomManifestInfo parcelable under the "RomItem" extra, because its name is
		// read straight away.
		RomManifestInfo rom = getIntent().getExtras().getParcelable(EXTRA_ROM_INFO);
		ActionBar ab = getSupportActionBar();
		ab.setTitle(rom.romTitle);
		ab.setIcon(defaultIcon);
		romDetailsLoader = new RomDetailsView(this);
		romDetailsLoader.bindManifest(rom);
	}
	
	@Override
	protected void onDestroy() {
		Socialize.onDestroy(this);
		super.onDestroy();
		// Because the field is static, clearing it here means a later launch shows no icon unless
		// defaultIcon is assigned again before onCreate runs.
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
