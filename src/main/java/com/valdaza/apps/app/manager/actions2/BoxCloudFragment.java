/*
 * Shows, restores and deletes app backups kept in Box inside a CloudAppListView. A BoxHelper holds
 * the login, and a BoxCloudManager built on it loads the backups, reporting through
 * CloudSyncListener, which fills allApps and ends with onAppsLoaded. A single-app restore or
 * delete runs a task with a progress dialog driven by RestoreProgressListener or
 * DeleteProgressListener. Multi-app restore and delete are passed to BoxBackupService by intent
 * under the CLOUD_APPS key.
 */
package com.valdaza.apps.app.manager.actions2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockActivity;
import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.box.AppRestoreTask;
import com.valdaza.apps.app.manager.cloud.box.BoxCloudManager;
import com.valdaza.apps.app.manager.cloud.box.CloudDeleteTask;
import com.valdaza.apps.app.manager.service.BoxBackupService;
import com.valdaza.apps.box.BoxHelper;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.app.resources.Resources2;

import java.util.ArrayList;

public class BoxCloudFragment extends CloudAppListView {
	public BoxHelper boxClient;
	public BoxCloudManager cloudManager;
	
	public BoxCloudFragment(Activity activity) {
		// Uses the root view of the activity's content view as the container for the list.
		this(activity, (ViewGroup) activity.findViewById(android.R.id.content).getRootView());
	}
	
	public BoxCloudFragment(Context context, ViewGroup rootView) {
		super(context, rootView);
		cloudProvider = CloudApp.CloudProvider.Box;
		// The manager is built on this same client, so both share its login state.
		boxClient = new BoxHelper(context);
		cloudManager = new BoxCloudManager(boxClient);
	}

	@Override
	public boolean canSelect() {
		return boxClient.isLoggedIn() ;
	}
	
	@Override
	public void onUnsupported() {
		boxClient.logIn2();
	}
	
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		boolean result;
		result = boxClient.onActivityResult(requestCode, resultCode, data);
		// The manager is rebuilt only when BoxHelper reports the result as handled; otherwise it
		// stays as it was and false tells the caller the result was not for Box.
		if (result) {
			cloudManager = new BoxCloudManager(boxClient);
		}
		return result;
	}	
	
	public void setupSearchView() {
		boxClient.verifyAccount();
	}
	
	/**
	 * CloudSyncListener calls this on success and on failure alike, so the progress bar is hidden
	 * and ready is set either way; the menu is refreshed only when an activity is present.
	 */
	final void onAppsLoaded() {
		hideEmptyView();
		showCurrentList();
		updateEmptyState();
		setProgressVisible(false);
		ready = true;
		SherlockActivity activity = getSherlockActivity();
		if (activity != null) {
			activity.invalidateOptionsMenu();
		}
	}
	
	public void loadApps() {
		setProgressVisible(true);
		showLoading();
		showCurrentList();
		// Apps arrive one at a time through CloudSyncListener, which adds each to allApps and
		// re-sorts before the final onAppsLoaded.
		cloudManager.loadBackups(new CloudSyncListener(this));
	}

	@Override
	public void deleteApp(CloudApp app) {
		CloudDeleteTask deleteTask = new CloudDeleteTask(boxClient);
		// Delete offers only a minimize button that does nothing beyond closing the dialog, while
		// restore also gets a cancel button.
		ThemedDialog deleteDialog =
			new ThemedDialog.DialogBuilder(context)
			.setTitle2(app.label)
			.setIcon(app.icon)
			.setIndeterminateMessageRes(Resources2.Strings.prg_deleting)
			.setHorizontalMessage("")
			.setPositiveButton(Resources2.Strings.db_minimize, ThemedDialog.noOpClickListener)
			.show();
		deleteTask.deleteNext(app, new DeleteProgressListener(this, deleteDialog));
	}
	
	@Override
	public void restoreApp(CloudApp app) {
		AppRestoreTask restoreTask = new AppRestoreTask(boxClient);
		ThemedDialog restoreDialog = 
			new ThemedDialog.DialogBuilder(context)
			.setTitle2(app.label)
			.setIcon(app.icon)
			.setIndeterminateMessageRes(Resources2.Strings.prg_restoring)
			.setHorizontalMessage("")
			.setPositiveButton(Resources2.Strings.db_minimize, ThemedDialog.noOpClickListener)
			.setNegativeButton(Resources2.Strings.db_cancel, new RestoreCancelListener(this, restoreTask))
			.show();
		// The same task instance is given to the cancel listener before start, so cancelling
		// reaches the running restore.
		restoreTask.start(app, new RestoreProgressListener(this, restoreDialog, app));
	}

	@Override
	protected void deleteApps(ArrayList<CloudApp> selectedApps) {
		Intent intent = new Intent(context, BoxBackupService.class);
		intent.setAction("com.valdaza.apps.app.manager.service.DELETE_BOX_APPS");
		intent.putParcelableArrayListExtra("CLOUD_APPS", selectedApps);
		context.startService(intent);
	}	
	
	@Override
	protected void restoreApps(ArrayList<CloudApp> selectedApps) {
		Intent intent = new Intent(context, BoxBackupService.class);
		intent.setAction("com.valdaza.apps.app.manager.service.RESTORE_BOX_APPS");
		intent.putParcelableArrayListExtra("CLOUD_APPS", selectedApps);
		context.startService(intent);
	}
}
