package com.valdaza.file.manager.actions;

import android.content.DialogInterface;

/**
 * <p>
 * Opens the APK file in the file browser's archive viewer.
 * </p>
 */
class ApkViewListener implements DialogInterface.OnClickListener {
	final ApkHandler owner;

	ApkViewListener(ApkHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.callback.openZipFile(owner.fileInfo);
	}
}
