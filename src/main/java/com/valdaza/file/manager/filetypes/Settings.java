package com.valdaza.file.manager.filetypes;

import android.content.Context;

import com.valdaza.apps.util.helpers.Prefs;
import com.valdaza.file.manager.StoragePaths;
import com.valdaza.file.manager.actions2.ToolbarManager.ToolbarPosition;
import com.valdaza.file.manager.chooser.FileBrowser.ViewMode;
import com.valdaza.file.manager.sort.FileSorter.SortMode;

/**
 * The file browser's saved settings, in the default shared preferences. Enum settings are kept
 * by name and fall back to the defaults in StoragePaths.
 */
public class Settings extends Prefs {

	public Settings(Context context) {
		super(context);
	}

	public void putBoolean(String key, boolean value) {
		setBoolean(key, value);
	}

	public String getStartPath() {
		return getString("fb_start_path", "/");
	}

	public ViewMode getViewMode() {
		return ViewMode.valueOf(getString("fb_view_mode", StoragePaths.defaultViewMode.name()));
	}

	public SortMode getSortMode() {
		return SortMode.valueOf(getString("fb_sort_order", StoragePaths.defaultSortOrder.name()));
	}

	public ToolbarPosition getToolbarPosition() {
		return ToolbarPosition.valueOf(getString("fb_toolbar_position",
				StoragePaths.defaultToolbarVisibility.name()));
	}
}
