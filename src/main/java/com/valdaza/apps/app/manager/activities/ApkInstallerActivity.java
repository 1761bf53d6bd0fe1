/*
 * Activity that lists selectable apps, sets the sdcard path as its subtitle and starts scanning as
 * soon as it is created. An always-visible Install action runs the selected actions. The scan
 * reports progress through a listener built on this activity, which needs the window progress
 * features requested in onCreate.
 */
package com.valdaza.apps.app.manager.activities;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.Window;
import com.valdaza.apps.app.manager.actions2.AppSelectionView;
import com.valdaza.apps.root.RootUtils;
import com.jrummyapps.resources.AppResources;

public class ApkInstallerActivity extends SherlockActivity {

	private AppSelectionView	installer;

	public void onCreate(Bundle savedState) {
		// Window features must be requested before content is set, so these calls stay ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		super.onCreate(savedState);
		setContentView(AppResources.LayoutIds.lv_main);

		getSupportActionBar().setSubtitle(RootUtils.getSdcardPath());

		installer = new AppSelectionView(this);
		installer.setListener(new ApkInstallerProgressListener(this));
		installer.startScan();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 1 is the value matched in onOptionsItemSelected, so changing it here means
		// changing it there too.
		menu.add(0, 1, 0, AppResources.StringIds.btn_install).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case 1: installer.runSelectedActions(); return true;
			default: return super.onOptionsItemSelected(item);
		}
	}

}
