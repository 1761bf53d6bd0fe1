package com.valdaza.apps.task.manager.minfree;

import android.view.View;

/**
 * The presets button: opens the preset dialog.
 */
class ApplyClickListener implements View.OnClickListener {
	final MinfreeView owner;

	ApplyClickListener(MinfreeView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.showPresetDialog();
	}
}
