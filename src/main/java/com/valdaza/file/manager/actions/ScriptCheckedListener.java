package com.valdaza.file.manager.actions;

import android.widget.CompoundButton;

/**
 * <p>
 * Sets whether the script is executed with the root shell.
 * </p>
 */
class ScriptCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final ScriptHandler owner;

	ScriptCheckedListener(ScriptHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		owner.notifyOnComplete = isChecked;
	}
}
