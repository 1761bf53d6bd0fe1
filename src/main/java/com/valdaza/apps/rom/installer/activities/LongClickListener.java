package com.valdaza.apps.rom.installer.activities;

import android.view.View;
import android.widget.Toast;

import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;

/**
 * A long press on the help title shows the device details the app works with (for support).
 */
class LongClickListener implements View.OnLongClickListener {
	final RomInstallerHelp help;

	LongClickListener(RomInstallerHelp help) {
		this.help = help;
	}

	@Override
	public boolean onLongClick(View v) {
		Toast.makeText(help, new RecoveryPrefs(help).getDebugString(), Toast.LENGTH_LONG).show();
		return true;
	}
}
