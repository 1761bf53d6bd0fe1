/*
 * Handles the confirm button of the preset dialog. It reads the row that PresetSelectListener
 * stored on the owner, not the clicked button index.
 */
package com.valdaza.apps.task.manager.minfree;

import android.content.DialogInterface;

import com.valdaza.apps.task.manager.AppResources.ResourceIds;

import java.util.List;

/**
 * Applies the picked preset; "save as custom" stores the current values as the custom preset.
 */
class PresetSaveClickListener implements DialogInterface.OnClickListener {
	final MinfreeView owner;
	final List<String> values;
	final List<String> names;

	PresetSaveClickListener(MinfreeView owner, List<String> values, List<String> names) {
		this.owner = owner;
		this.values = values;
		this.names = names;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		int index = owner.selectedPresetIndex;
		// A negative index, as when no row was picked, only closes the dialog.
		if (index < 0 || index >= values.size()) return;
		String value = values.get(index);
		// Names and values are parallel lists, so the name at the same index decides between
		// saving and applying.
		if (names.get(index).equals(owner.context.getString(ResourceIds.minfree_preset_save_as_custom))) {
			owner.prefs.setString("custom_minfree_preset", value);
		} else {
			new MinfreeApplyThread(owner, value).start();
		}
	}
}
