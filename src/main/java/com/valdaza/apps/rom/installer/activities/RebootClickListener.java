/*
 * Reboots the device into the mode given at construction. The dialog is closed first.
 */
package com.valdaza.apps.rom.installer.activities;

import android.app.Activity;
import android.content.DialogInterface;

import com.valdaza.apps.root.RebootUtils;
import com.valdaza.apps.root.RebootUtils.RebootType;

/**
 * The confirm button of the reboot-to-recovery warning.
 */
class RebootClickListener implements DialogInterface.OnClickListener {
	final Activity activity;
	final RebootType mode;

	RebootClickListener(Activity activity, RebootType mode) {
		this.activity = activity;
		this.mode = mode;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		RebootUtils.rebootTo(mode);
	}
}
