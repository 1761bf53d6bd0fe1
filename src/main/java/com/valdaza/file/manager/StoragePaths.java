/*
 * Static holder of storage paths and default browser settings. The paths are computed once, when
 * the class is initialized, from environment variables and the filesystem. The toolbar arrays list
 * the actions of the main toolbar, which RootBrowser.setupShortcuts fills, and of the multi-select
 * toolbar.
 */
package com.valdaza.file.manager;

import static com.valdaza.file.manager.actions2.ToolbarManager.ToolbarAction.*;

import android.os.Build;
import android.os.Environment;

import com.valdaza.file.manager.actions2.ToolbarManager.ToolbarAction;
import com.valdaza.file.manager.actions2.ToolbarManager.ToolbarPosition;
import com.valdaza.file.manager.chooser.FileBrowser.ViewMode;
import com.valdaza.file.manager.sort.FileSorter.SortMode;

import java.io.File;

/**
 * Static initializers run in textual order, so externalStorage must stay above the paths built by
 * appending to it. sdcardRoot always comes from Environment, while externalStorage may come from
 * EXTERNAL_STORAGE, so the two can differ.
 */
public class StoragePaths {

	/* Paths defined */
	public static final String 
			externalStorage = getExternalStoragePath(),
			secondaryStorage = getSecondaryStoragePath(),
			romToolboxDir = externalStorage + File.separator + "romtoolbox",
			extractedDir = externalStorage + "/Extracted",
			rootBrowserDir = externalStorage + "/.RootBrowser",
			tempDir = rootBrowserDir + "/.tmp",
			sdcardRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

	/* Default values */
	public static final SortMode defaultSortOrder = SortMode.NAME_ASC;
	public static final ViewMode defaultViewMode = ViewMode.DETAILED_LISTVIEW;
	public static final String defaultFilter = null;
	public static final ToolbarPosition defaultToolbarVisibility = ToolbarPosition.GONE;

	public static final ToolbarAction[] mainToolbarActions = {
			GO_HOME, 
			UP_DIR,
			MULTI_SEL,
			JUMP_TO_DIR, 
			NEW_FILE,
			FILE_VIEW,
			GO_BACK, 
			GO_FRWD,
			SORT_TYPE,
			SEARCH,
			FILTER, 
			BOOKMARKS,
			REFRESH,
			PREFERENCES,
			EXIT
	};

	public static final ToolbarAction[] multiSelectActions = {
			CANCEL_MULTI_SEL, 
			SELECT_ALL,
			UNSELECT_ALL,
			COPY_FILES,
			MOVE_FILES,
			DELETE_FILES, 
			COMPRESS_FILES,
			SHARE_FILES
	};

	/**
	 * Below API 17 the path comes from Environment. From API 17 on it comes from the
	 * EXTERNAL_STORAGE variable, or else the first of two known mount points that exists, or else
	 * /sdcard.
	 */
	public static final String getExternalStoragePath() {
		String path;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			path = Environment.getExternalStorageDirectory().getAbsolutePath();
		} else {
			path = System.getenv("EXTERNAL_STORAGE");
			if (path == null) {
				if (new File("/storage/sdcard0").exists()) {
					path = "/storage/sdcard0";
				} else if (new File("/storage/emulated/legacy").exists()) {
					path = "/storage/emulated/legacy";
				} else {
					path = "/sdcard";
				}
			}
		}
		return path;
	}

	/**
	 * SECONDARY_STORAGE may hold several colon-separated paths, and the first that is a directory
	 * is returned. For example, "/storage/usb:/storage/ext_sd" with only the second present
	 * returns /storage/ext_sd. If none matches, the fixed path below is returned whether it exists
	 * or not.
	 */
	public static final String getSecondaryStoragePath() {
		String path;
		String secondary = System.getenv("SECONDARY_STORAGE");
		if (secondary != null) {
			String[] secondaryDirs = secondary.split(":");
			for (String dir : secondaryDirs) {
				if (new File(dir).isDirectory()) {
					return dir;
				}
			}
		}
		if (new File("/mnt/sdcard-ext").isDirectory()) {
			path = "/mnt/sdcard-ext";
		} else {
			path = "/mnt/sdcard-ext";
		}
		return path;
	}

}
