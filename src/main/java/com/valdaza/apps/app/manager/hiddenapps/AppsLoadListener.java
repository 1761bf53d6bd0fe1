/*
 * Drives the loading dialog while AppLoader collects every app. onStart shows a please-wait
 * dialog. onFinished closes it and, when apps were found, copies them into the manager and opens
 * its picker.
 */
package com.valdaza.apps.app.manager.hiddenapps;

import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.resources.AppResources;

import java.util.List;

class AppsLoadListener implements AppLoader.LoadListener {

	final LoadAppsThread owner;

	AppsLoadListener(LoadAppsThread loadAppsThread) {
		this.owner = loadAppsThread;
	}

	@Override
	public void onAppLoaded(AppInfo app, int progress) {
	}

	@Override
	public void onFinished(List<AppInfo> apps) {
		owner.owner.loadingDialog.dismiss();
		// An empty result leaves the picker closed, since showDialog with no apps would start
		// another load.
		if (!apps.isEmpty()) {
			owner.owner.apps.addAll(apps);
			owner.owner.showDialog();
		}
	}

	@Override
	public void onProgress(int progress) {
	}

	@Override
	public void onStart() {
		owner.owner.loadingDialog = new ThemedDialog.DialogBuilder(
				owner.owner.context)
				.setTitleRes(AppResources.StringIds.loading)
				.setMessageRes(AppResources.StringIds.please_wait).show();
	}
}
