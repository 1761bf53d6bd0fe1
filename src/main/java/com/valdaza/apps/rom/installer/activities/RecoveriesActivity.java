package com.valdaza.apps.rom.installer.activities;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.valdaza.apps.R;

/**
 * The screen a recovery-update notification opens. Its list (RecoveryListView, with the recovery
 * installer) belongs to the recovery work; until that is in the build this screen shows the list's
 * empty layout.
 */
public class RecoveriesActivity extends SherlockActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recovery_list);
	}
}
