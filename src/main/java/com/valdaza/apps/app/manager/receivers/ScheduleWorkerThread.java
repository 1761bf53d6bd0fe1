/*
 * Background work for a fired schedule. It first records the run, disabling a non-repeating
 * schedule and storing the current time as lastRun. It then loads the installed apps and the APK
 * archives in the backup folder and asks AppListSelector which apps the action applies to. A
 * non-empty list is posted to the receiver's handler as a ScheduleRunnable, and an empty list ends
 * the thread with a log entry only.
 */
package com.valdaza.apps.app.manager.receivers;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import com.valdaza.apps.app.manager.actions2.AppActionDispatcher;
import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.schedules.ScheduleDatabase;
import com.valdaza.apps.app.manager.types.AppInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class ScheduleWorkerThread extends Thread {
	final ScheduleReceiver receiver;

	ScheduleWorkerThread(ScheduleReceiver r) {
		receiver = r;
	}

	@Override
	public void run() {
		Looper.prepare();

		// Updating repeat/lastRun values first
		ScheduleDatabase db = new ScheduleDatabase(receiver.context);
		db.open(false);
		// The schedule is saved as disabled before any app work starts, so it stays disabled in
		// the database even if the steps below fail.
		if (!receiver.schedule.repeatEnabled) {
			receiver.schedule.enabled = false;
			db.updateEnabled(receiver.schedule);
		}
		receiver.schedule.lastRun = new Date().getTime();
		db.updateLastRun(receiver.schedule);
		db.close();

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(receiver.context);
		AppLoader appLoader = new AppLoader(receiver.context);
		String backupFolder = AppUtils.getBackupFolder(sp);
		List<AppInfo> installedApps = appLoader.loadAll();
		List<AppInfo> archivedApps = appLoader.loadApks(backupFolder, true);
		AppActionDispatcher.AppListSelector hData = new AppActionDispatcher.AppListSelector(receiver.context, installedApps,
				archivedApps);
		ArrayList<AppInfo> applications = new ArrayList<AppInfo>();
		applications.addAll(hData.listForAction(receiver.actionStringId.intValue()));

		if (applications == null || applications.isEmpty()) {
			Log.d("ScheduleReceiver", "No apps for this schedule!");
			return;
		} else {
			ScheduleReceiver.handler.post(new ScheduleRunnable(this, applications));
		}
	}
}
