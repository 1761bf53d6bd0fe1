/*
 * Runs the APK dialog's positive button. If the package is installed from this very file, it
 * starts the system uninstall screen for that package name. Otherwise it asks the system to view
 * the file as an APK, which starts installation.
 */
package com.valdaza.file.manager.actions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * <p>
 * Performs the action associated with the button text.
 * </p>
 */
class ApkActionListener implements DialogInterface.OnClickListener {
	final ApkHandler owner;

	ApkActionListener(ApkHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (owner.installed) {
			Intent uninstall = new Intent(Intent.ACTION_DELETE,
					Uri.fromParts("package", owner.packageName, null));
			owner.context.startActivity(uninstall);
		} else {
			Intent install = new Intent(Intent.ACTION_VIEW);
			install.setDataAndType(Uri.fromFile(owner.fileInfo.getFile()),
					"application/vnd.android.package-archive");
			owner.context.startActivity(install);
		}
	}
}
