/*
 * Worker thread that backs up each selected app in turn for a BackupAction, whose flags and
 * folders decide what is saved and where. For each app it copies the APK into the user or system
 * folder, either with root or by plain file copy. Only when rooted does it also write a tar.gz of
 * the app data. It then parses the copied APK and posts a completion broadcast. Per-app outcomes
 * collect in a boolean array that drives the final result message.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.backup2.ApkParseException;
import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.util.file.FileUtils;
import com.jrummyapps.app.manager.R;

import java.io.File;

class BackupThread extends Thread {

	final BackupAction action;
	final AppInfo[] infos;
	final boolean rooted;
	
	BackupThread(BackupAction action, AppInfo[] infos, boolean isRooted) {
		this.action = action;
		this.infos = infos;
		this.rooted = isRooted;
	}

	@Override
	public void run() {
		Looper.prepare();

		action.recordStart(infos);

		int count = infos.length;
		boolean[] results = new boolean[count];
		
		for (int i = 0; i < count; i++) {
			AppInfo app = infos[i];
			final String label = app.getLabel(action.getPackageManager());

			int current = i + 1;

			// Cancel stops before this app. Its slot and every later slot stay false, so they
			// count as failures in getResultMessage.
			if (action.canceled) {
				Log.i("AppAction",
						String.format("Canceled %s action on app #%d of %d (%s)", action.actionType.toString(), current, count,
								app.packageName));
				break;
			}

			// Both start true, so a skipped step (APK backup off, data backup off, or no root for
			// data) never marks the app failed. Without root, an app whose APK copied counts as a
			// success even though no data was saved.
			boolean apkSuccess = true;
			boolean dataSuccess = true;

			String apkFileName = app.packageName + ".apk";
			File backupDir = app.isSystem() ? action.systemAppsDir : action.userAppsDir;
			File apkFile = new File(backupDir, apkFileName);

			if (action.backupApk) {
				if (rooted) {
					apkSuccess = AppUtils.copyApkWithRoot(action.context, app, apkFile).isSuccess();
				} else {
					File apk = new File(app.applicationInfo.sourceDir);
					if (apk.canRead())
						apkSuccess = FileUtils.copyPath(apk, apkFile);
					else
						apkSuccess = false;
				}
			}

			if (action.backupAppData && rooted) {
				String dataFileName = app.packageName + ".tar.gz";
				File dataFile = new File(action.appDataDir, dataFileName);
				dataSuccess = AppUtils.createDataBackup(action.context, app, dataFile, action.backupExternalData,
						action.maxExternalDataSize, action.excludedDirs).isSuccess();
			}

			// Parsing checks that the copy is a readable APK. A parse failure turns a successful
			// copy into a failure, and only a parsed archive triggers the broadcast.
			if (apkSuccess && action.backupApk) {
				AppInfo archive = null;
				try {
					archive = AppLoader.loadArchive(action.getPackageManager(), apkFile, PackageManager.GET_PERMISSIONS);
					AppAction.mainHandler.post(new BackupCompleteRunnable(this, archive));
				} catch (ApkParseException e) {
					apkSuccess = false;
				}
			}

			results[i] = apkSuccess && dataSuccess;
			if (!results[i]) {
				Log.i("AppAction", String.format("Failed to %s %s", action.actionType.toString(), app.packageName));
				// With a single app the toast is skipped; only the final result message reports
				// the outcome.
				if (count > 1) {
					com.valdaza.apps.util.helpers.AppUtils.showShortToast(AppAction.mainHandler, action.context, action.getFormattedString(R.string.nt_failed_backing_up, label));
				}
			}
			action.postProgress(R.string.prg_backing_up, label, current, infos);
		}

		action.finishAction(results, infos);
		action.showResult(action.getResultMessage(results), infos);
	}
}
