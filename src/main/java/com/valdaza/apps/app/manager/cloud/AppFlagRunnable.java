/*
 * Carries a flag callback onto the handler thread: CloudAppHelper.notifyFlag posts it, and run
 * forwards the stored AppInfo and data choice to onFlag.
 */
package com.valdaza.apps.app.manager.cloud;

import com.valdaza.apps.app.manager.types.AppInfo;

final class AppFlagRunnable implements Runnable {
	final CloudAppHelper.BackupCallback callback;
	final AppInfo info;
	final boolean backupData;
	
	AppFlagRunnable(CloudAppHelper.BackupCallback callback, AppInfo info, boolean backupData) {
		this.callback = callback;
		this.info = info;
		this.backupData = backupData;
	}
	
	@Override
	public void run() {
		callback.onFlag(info, backupData);
	}
}
