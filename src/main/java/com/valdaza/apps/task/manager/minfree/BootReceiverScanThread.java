/*
 * Scans off the main thread for packages with a receiver for the boot-completed broadcast, and
 * posts each qualifying app to the main handler, which adds it to the picker. The view's own
 * package is skipped, and only receivers judged enabled count.
 */
package com.valdaza.apps.task.manager.minfree;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

class BootReceiverScanThread extends Thread {

	final StartupKillerView owner;
	final List<String> whitelist;
	final AppListView.AppAdapter adapter;
	
	BootReceiverScanThread(StartupKillerView owner,
			List<String> whitelist, AppListView.AppAdapter adapter) {
		super();
		this.owner = owner;
		this.whitelist = whitelist;
		this.adapter = adapter;
	}
	
	@Override
	public void run() {
		Intent intent = new Intent(android.content.Intent.ACTION_BOOT_COMPLETED);
		final List<ResolveInfo> list = owner.getPackageManager().queryBroadcastReceivers(intent, 0);
		List<String> passed = new ArrayList<String>();
		for (final ResolveInfo entry : list) {
			// passed lists packages already posted, so a package with several boot receivers is
			// added once. A disabled receiver is not recorded, so a later enabled receiver of the
			// same package can still add it.
			if (!passed.contains(entry.activityInfo.packageName)
					&& !entry.activityInfo.packageName.equals(owner.context.getPackageName())) {
				boolean enabled = entry.activityInfo.enabled;
				ComponentName mReceiver = new ComponentName(entry.activityInfo.packageName, entry.activityInfo.name);
				int curStat = owner.getPackageManager().getComponentEnabledSetting(mReceiver);
				// A runtime setting overrides the manifest flag. For example,
				// COMPONENT_ENABLED_STATE_ENABLED makes enabled true even if the manifest said
				// false, and any non-default state other than COMPONENT_ENABLED_STATE_DISABLED
				// counts as enabled.
				if (curStat != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
					enabled = curStat != PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
				}
				if (!enabled) continue;
				passed.add(entry.activityInfo.packageName);
				final boolean checked = whitelist.contains(entry.activityInfo.packageName);
				final AppListView.AppEntry item = owner.new AppEntry(entry.activityInfo.applicationInfo, checked);
				// The shared list and adapter are changed only on the main thread, through the
				// posted runnable.
				StartupKillerView.mainHandler.post(new AddItemRunnable(this, item));
			}
		}
	}
	
}
