/*
 * Loads apps from the given source and mode on a background thread and hands the list to the owner
 * on the main handler through SetAppsRunnable. If loadDetails is set, it then fills in each app's
 * icon, plus the frozen icon for frozen apps. Posting before the icon work lets the list appear
 * early.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Looper;

import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.types.AppInfo;

import java.util.List;

class AppLoadThread extends Thread {
	final AppList owner;
	final AppLoader.LoadListener source;
	final int mode;
	final boolean loadDetails;

	AppLoadThread(AppList owner, AppLoader.LoadListener source, int mode,
			boolean loadDetails) {
		this.owner = owner;
		this.source = source;
		this.mode = mode;
		this.loadDetails = loadDetails;
	}

	@Override
	public void run() {
		Looper.prepare();
		List<AppInfo> apps = owner.appDataLoader.loadAll(source, mode);
		AppList.mainHandler.post(new SetAppsRunnable(this, apps));

		if (loadDetails) {
			Resources res = owner.getResources2();
			PackageManager pm = owner.getPackageManager2();
			for (AppInfo app : apps) {
				app.getOrLoadIcon(res, pm);
				// Frozen icons are loaded only for frozen apps.
				if (app.isFrozen(pm)) {
					app.getOrLoadFrozenIcon(res, pm);
				}
			}
		}
	}
}
