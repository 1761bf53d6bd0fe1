/*
 * Shows the backup list, loading the backups on each view creation and returning that list's root
 * view.
 */
package com.valdaza.apps.rom.installer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.valdaza.apps.rom.installer.content.BackupList;

public class BackupFragment extends SherlockFragment {

	private BackupList backupList;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		backupList = new BackupList(getActivity());
		backupList.loadBackups(false);
		return backupList.getRootView2();
	}

	@Override
	public void onDestroy() {
		// The list's ad is destroyed before the fragment's own teardown.
		backupList.destroyAd();
		super.onDestroy();
	}
}
