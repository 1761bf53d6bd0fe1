/*
 * Sends a zip picked in the file picker to the install queue screen as one-element name and path
 * arrays.
 */
package com.valdaza.apps.rom.installer.activities;

import android.content.Intent;
import android.view.View;

import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.apps.filelist.FilePickerView;

import java.io.File;

/**
 * "Install zip": a zip picked in the file picker goes to the install queue.
 */
class ZipChosenListener implements FilePickerView.OnFileItemClickListener {
	final RomInstallerActivity activity;

	ZipChosenListener(RomInstallerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFileItemClick(FilePickerView picker, View view, FileInfo file) {
		// The name is the file's last path segment and the path is absolute. For example,
		// /sdcard/rom.zip gives rom.zip and /sdcard/rom.zip.
		File zip = new File(file.path);
		Intent intent = new Intent(activity, RomInstallQueueActivity.class);
		// romnames and rompaths are parallel arrays under the same keys that RomActionListener
		// uses for its install item.
		intent.putExtra("romnames", new String[] { zip.getName() });
		intent.putExtra("rompaths", new String[] { zip.getAbsolutePath() });
		activity.startActivity(intent);
	}
}
