/*
 * Keeps the owner's allApps in step with cloud broadcasts. A deletion removes the deleted package.
 * An upload to the current provider replaces older entries for that package, keeps their icon and
 * appends the new backup. After either change, the owner rebuilds the visible list and the empty
 * state.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valdaza.apps.app.manager.cloud.CloudApp;

import java.util.Iterator;

class CloudAppReceiver extends BroadcastReceiver {
	final CloudAppListView owner;

	CloudAppReceiver(CloudAppListView owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		String action = intent.getAction();
		String packageName;

		// Deletion removes every entry with the package, without checking the provider.
		if (action.equals("com.valdaza.apps.app.manager.cloud.DELETED_CLOUD_APP")) {

			CloudApp deleted = intent.getExtras().getParcelable("cloud_apps");
			packageName = deleted.packageName;

			Iterator<CloudApp> iterator = owner.allApps.iterator();
			while (iterator.hasNext()) {
				CloudApp b = iterator.next();
				if (b.packageName.equals(packageName)) {
					iterator.remove();
				}
			}
			owner.resortApps();
			owner.updateEmptyState();

		} else if (action.equals("com.valdaza.apps.app.manager.cloud.UPLOADED_CLOUD_APP")) {

			CloudApp newBackup = intent.getExtras().getParcelable("cloud_apps");

			// Ignore uploads to a different cloud provider
			if (newBackup.provider != CloudAppListView.cloudProvider)
				return;

			packageName = newBackup.packageName;

			// Inherit base icon
			Iterator<CloudApp> iterator = owner.allApps.iterator();
			// Every older entry for the package is removed. If several match, the icon of the last
			// one wins.
			while (iterator.hasNext()) {
				CloudApp b = iterator.next();
				if (b.packageName.equals(packageName)) {
					newBackup.icon = b.icon;
					iterator.remove();
				}
			}

			// Appended at the end, then resortApps moves it into sort order and applies the
			// filter.
			owner.allApps.add(newBackup);
			owner.resortApps();
			owner.updateEmptyState();
		}
	}
}
