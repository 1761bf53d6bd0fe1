package com.valdaza.apps.rom.installer.activities;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.valdaza.apps.LayoutIds;
import com.valdaza.apps.rom.installer.content.RecoveryListLoader;

public class RecoveryListActivity extends SherlockActivity {
	private RecoveryListLoader recoveryList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.recovery_list);
		recoveryList = new RecoveryListLoader(this).load();
	}

	@Override
	public void onDestroy() {
		// Released before super.onDestroy(). recoveryList is assigned in onCreate, which always
		// runs before this.
		recoveryList.release();
		super.onDestroy();
	}
}
