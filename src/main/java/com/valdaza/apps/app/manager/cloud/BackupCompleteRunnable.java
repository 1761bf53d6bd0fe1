/*
 * Announces a finished backup: CloudAppHelper.broadcastBackupComplete posts this to its handler,
 * and run sends a BACKUP_COMPLETE broadcast through the helper's context with the AppInfo under
 * the "appinfo" extra.
 */
package com.valdaza.apps.app.manager.cloud;

import android.content.Intent;

import com.valdaza.apps.app.manager.types.AppInfo;

class BackupCompleteRunnable implements Runnable {
	
	final CloudAppHelper helper;
	final AppInfo info;
	
	BackupCompleteRunnable(CloudAppHelper helper, AppInfo info) {
		this.helper = helper;
		this.info = info;
	}
	
	@Override
	public void run() {
		Intent intent = new Intent("com.valdaza.apps.app.manager.actions.BACKUP_COMPLETE");
		intent.putExtra("appinfo", info);
		helper.context.sendBroadcast(intent);
	}
}
