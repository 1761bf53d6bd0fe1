/*
 * Posted to the main handler by BackupThread after a backed-up APK parses. It broadcasts
 * BACKUP_COMPLETE through the action's context, carrying the parsed AppInfo under "appinfo".
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Intent;

import com.valdaza.apps.app.manager.types.AppInfo;

class BackupCompleteRunnable implements Runnable {

	final BackupThread thread;
	final AppInfo info;
	
	BackupCompleteRunnable(BackupThread thread, AppInfo info) {
		this.thread = thread;
		this.info = info;
	}
	
	@Override
	public void run() {
		Intent intent = new Intent("com.valdaza.apps.app.manager.actions.BACKUP_COMPLETE");
		intent.putExtra("appinfo", info);
		thread.action.context.sendBroadcast(intent);
	}
}
