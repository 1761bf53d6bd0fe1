/*
 * Hosts a BoxCloudFragment, which loads and lists cloud backups, and forwards the activity's
 * lifecycle, result and menu callbacks to it. Apps are loaded on creation and again after any
 * activity result the controller handles. Menu items are filled and handled only once the
 * controller's ready flag is set.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.app.manager.actions2.BoxCloudFragment;
import com.jrummyapps.app.resources.Resources2;

public class BoxBackupListActivity extends SherlockActivity {
	private BoxCloudFragment backupController;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Progress window features must be requested before super.onCreate and setContentView.
		requestWindowFeature((long) android.view.Window.FEATURE_PROGRESS);
		requestWindowFeature((long) android.view.Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);
		setContentView(Resources2.Layouts.lv_main);
		backupController = new BoxCloudFragment(this);
		backupController.loadApps();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a result the controller reports as handled triggers a reload.
		if (backupController.handleActivityResult(requestCode, resultCode, data)) {
			backupController.loadApps();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The search view is set up again on every resume.
		backupController.setupSearchView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		backupController.pauseReceiver();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Until the controller is ready, no menu items are added, so the menu stays empty.
		if (backupController.ready) {
			backupController.populateMenu(menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (backupController != null) {
			if (backupController.ready && backupController.handleMenuItem(item)) {
				return true;
			}
		}
		return super.onOptionsItemSelected(item);
	}
}
