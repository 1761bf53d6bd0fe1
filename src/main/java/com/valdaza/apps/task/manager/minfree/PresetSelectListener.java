package com.valdaza.apps.task.manager.minfree;

import android.content.DialogInterface;

/**
 * Remembers the preset picked in the preset dialog.
 */
class PresetSelectListener implements DialogInterface.OnClickListener {
	final MinfreeView owner;

	PresetSelectListener(MinfreeView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.selectedPresetIndex = which;
	}
}
