/*
 * Forwards Box backup-loading events to a BoxCloudFragment: each found app is added to its allApps
 * and the list re-sorted, while both completion and failure end the loading through onAppsLoaded.
 */
package com.valdaza.apps.app.manager.actions2;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.box.BoxCloudManager;

import java.util.List;

class CloudSyncListener implements BoxCloudManager.Listener {
	final BoxCloudFragment owner;
	
	CloudSyncListener(BoxCloudFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onAppFound(CloudApp app) {
		owner.allApps.add(app);
		owner.resortApps();
	}

	@Override
	public void onAppsLoaded(List<CloudApp> appList) {
		owner.onAppsLoaded();
	}

	@Override
	public void onFailed() {
		owner.onAppsLoaded();
	}
}
