/*
 * Hosts the recovery list screen. onCreate inflates the layout and starts a RecoveryListView
 * loading into this activity, and onDestroy releases that view before the activity is torn down.
 */
package com.valdaza.apps.rom.installer.activities;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.jrummyapps.resources.AppResources.LayoutIds;
import com.valdaza.apps.rom.installer.content.RecoveryListView;

public class RecoveryListActivity extends SherlockActivity {
	private RecoveryListView recoveryList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.recovery_list);
		recoveryList = new RecoveryListView(this).startLoading();
	}

	@Override
	public void onDestroy() {
		recoveryList.release();
		super.onDestroy();
	}
}
