/*
 * Builds a notification-sound picker intent that also offers silent, preselects the saved sound
 * and starts it from the panel's activity.
 */
package com.valdaza.apps.rom.installer.update;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/**
 * Opens the ringtone picker for the update notification's sound; the main screen stores the pick
 * (request 5656).
 */
class RingtoneClickListener implements View.OnClickListener {
	final RomUpdatesPanel panel;

	RingtoneClickListener(RomUpdatesPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
		// An unset or empty preference leaves the picker with nothing preselected.
		String current = panel.prefs.getString("rom_update_sound", null);
		if (!TextUtils.isEmpty(current)) {
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(current));
		}
		panel.getActivity2().startActivityForResult(intent, 5656);
	}
}
