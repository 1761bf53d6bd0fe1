/*
 * Keeps the owner's app lists in step with the package broadcasts that AppList.registerReceiver
 * subscribes to. A removal drops every entry with that package name from allApps, and from the
 * loader's cached list when one exists. Any other action replaces those entries with a fresh
 * AppInfo from the package manager, added at the end. Each broadcast ends with reapplyFilter,
 * which rebuilds and re-sorts the visible list.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.valdaza.apps.app.manager.types.AppInfo;

import java.util.Iterator;

class PackageChangeReceiver extends BroadcastReceiver {
	final AppList owner;

	PackageChangeReceiver(AppList owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();
		// The data is a package: URI, so the part after the colon is the name;
		// package:com.example.app gives com.example.app.
		final String packageName = intent.getDataString().split(":")[1];
		if (action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
			Iterator<AppInfo> iterator = owner.allApps.iterator();
			while (iterator.hasNext()) {
				AppInfo app = iterator.next();
				if (packageName.equals(app.packageName)) {
					iterator.remove();
				}
			}

			if (owner.appDataLoader.apps != null) {
				iterator = owner.appDataLoader.apps.iterator();
				while (iterator.hasNext()) {
					AppInfo app = iterator.next();
					if (packageName.equals(app.packageName)) {
						iterator.remove();
					}
				}
			}
		} else {
			try {
				PackageInfo packageInfo = owner.packageManager.getPackageInfo(
						packageName, 0);
				final AppInfo app = new AppInfo(packageInfo);
				Iterator<AppInfo> iterator = owner.allApps.iterator();
				while (iterator.hasNext()) {
					AppInfo tmp = iterator.next();
					if (packageName.equals(tmp.packageName)) {
						iterator.remove();
					}
				}
				owner.allApps.add(app);

				if (owner.appDataLoader.apps != null) {
					iterator = owner.appDataLoader.apps.iterator();
					while (iterator.hasNext()) {
						AppInfo tmp = iterator.next();
						if (packageName.equals(tmp.packageName)) {
							iterator.remove();
						}
					}
					owner.appDataLoader.apps.add(app);
				}

			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		owner.reapplyFilter();
	}
}
