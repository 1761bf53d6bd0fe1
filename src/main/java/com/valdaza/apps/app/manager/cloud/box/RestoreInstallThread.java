/*
 * Installs the downloaded .apk and restores the .tar data on a worker thread, checking for a
 * cancel before each stage. Files that did not exist before the restore are deleted unless
 * keepFiles is set. Success is posted back through the shared handler.
 */
package com.valdaza.apps.app.manager.cloud.box;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;

class RestoreInstallThread extends Thread {
	final AppRestoreTask owner;

	RestoreInstallThread(AppRestoreTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Looper.prepare();
		// install the downloaded apk, then restore its data
		if (!owner.checkCancelled()) {
			if (owner.apkFile.exists())
				AppUtils.installApk(
						owner.apkFile.getAbsolutePath());
			// A cancel found here posts the cancel callback instead of success, even though the
			// apk may already be installed.
			if (!owner.checkCancelled()) {
				if (owner.dataFile.exists() && (owner.dataFileId != -1) && owner.canResume) {
					if (AppUtils.restoreAppData(owner.context, owner.dataFile, new String[0]).isSuccess()) { 
						// fix the permissions of the restored app
						try {
							// Pauses briefly before reading the installed package and fixing its
							// permissions; a missing package or an interrupt skips the fix.
							Thread.sleep(100);
							PackageInfo systemPackageInfo = owner.context.getPackageManager()
											.getPackageInfo(owner.app.packageName, 0);
							AppInfo systemAppInfo = new AppInfo(systemPackageInfo);
							AppUtils.fixPermissions(owner.context, systemAppInfo);
						} catch (PackageManager.NameNotFoundException ignore) {
						} catch (InterruptedException ignore) {
						}
					}
				}
				if (!owner.keepFiles) {
					if (!owner.apkExists)
						owner.apkFile.delete();
					if (!owner.dataExists)
						owner.dataFile.delete();
				}
				// announce a downloaded apk that did not exist before
				if (!owner.apkExists && owner.apkFile.exists()) {
					owner.cloudStorage.broadcastBackupComplete(owner.apkFile);
				}
				AppRestoreTask.mainHandler.post(new RestoreDoneRunnable(this));
			}
		}
	}
}
