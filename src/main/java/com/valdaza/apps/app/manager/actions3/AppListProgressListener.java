/*
 * Drives the main activity's progress indicator while the app list loads. It shows the indicator
 * on start and advances it for each loaded app. On finish it hides the indicator, closes any open
 * progress dialog, hides the app list's storage bar and reapplies the backup list's filter when
 * that list exists.
 */
package com.valdaza.apps.app.manager.actions3;

import com.valdaza.apps.app.manager.activities.MainActivity;
import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.types.AppInfo;

import java.util.List;

class AppListProgressListener implements AppLoader.LoadListener {
	
	final AppManagerTab tab;
	
	AppListProgressListener(AppManagerTab tab) {
		this.tab = tab;
	}
	
	@Override
	public void onProgress(int progress) { }
	
	@Override
	public void onStart() {
		MainActivity mainActivity = MainActivity.getInstance();
		mainActivity.setSupportProgressBarVisibility(true);
	}
	
	@Override
	public void onFinished(List<AppInfo> apps) {
		AppManagerTab.appListManager.showStorageBar(false);
		MainActivity mainActivity = MainActivity.getInstance();
		if (mainActivity != null) {
			mainActivity.setSupportProgressBarVisibility(false);
			if (mainActivity.progressDialog != null) {
				mainActivity.progressDialog.dismiss();
			}
		}
		if (AppManagerTab.backupListManager != null) {
			AppManagerTab.backupListManager.reapplyFilter();
		}
	}
	
	@Override
	public void onAppLoaded(AppInfo app, int progress) {
		MainActivity mainActivity = MainActivity.getInstance();
		if (mainActivity != null) {
			// The loader's progress value is multiplied by 100 before it reaches the activity's
			// progress bar.
			mainActivity.setSupportProgress(100 * progress);
		}
	}
	
}
