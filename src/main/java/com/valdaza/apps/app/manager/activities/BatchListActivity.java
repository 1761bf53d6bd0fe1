/*
 * Runs a batch action on the apps passed in the intent: "applist" holds AppInfo parcels and
 * "stringId" holds the action's title string id. The id is shown as the action bar subtitle and
 * handed to a BatchListView, along with the apps. That view then receives the resume,
 * activity-result and menu callbacks.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.app.manager.actions2.BatchListView;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.jrummyapps.resources.AppResources;

import java.util.ArrayList;

public class BatchListActivity extends SherlockActivity {

	private BatchListView batchController;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutIds.lv_main);
		// Both extras are required; a missing bundle or list would fail here or on the size log
		// below.
		ArrayList<AppInfo> list = getIntent().getExtras()
				.getParcelableArrayList("applist");
		Log.i("BatchListActivity", "Got " + list.size() + " apps");
		int stringId = getIntent().getExtras().getInt("stringId");
		String title = getString(stringId);
		getSupportActionBar().setSubtitle(title);
		// The same string id serves both as the subtitle text and as the action id.
		batchController = new BatchListView(this).setActionId(Integer.valueOf(stringId)).setApps(list);
	}

	@Override
	public void onResume() {
		super.onResume();
		batchController.resumeAuthentication();
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Falls through to the default handling only when the controller does not claim the
		// result.
		if (!batchController.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Skips delegation while batchController is unset.
		if (batchController != null) {
			batchController.inflateMenu(menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (batchController != null) {
			if (batchController.onMenuItemSelected(item)) {
				return true;
			}
		}
		return super.onOptionsItemSelected(item);
	}

}
