/*
 * Activity that hosts the app list. It creates the AppList and, on first run, hides its own
 * package from the list. It then registers the list's receiver, starts a refresh and loads apps
 * with progress and update listeners attached. Lifecycle callbacks, activity results and menu
 * events are all forwarded to the AppList, which gets the first chance to handle each one.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.Window;
import com.valdaza.apps.app.manager.actions2.AppList;
import com.valdaza.apps.app.manager.hiddenapps.HiddenAppsManager;
import com.jrummyapps.resources.AppResources;

public class AppListActivity extends SherlockActivity {
	
	AppList				appManager;

	@Override
	public void onCreate(Bundle savedState) {
		requestWindowFeature(Window.FEATURE_PROGRESS);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		super.onCreate(savedState);
		setContentView(AppResources.LayoutIds.applist);
		
		appManager = new AppList(this);
		
		// Hide this app from the list the first time it runs
		if (!appManager.getPreferences().getBoolean("set_hidden_packages", false)) {
			// Once set_hidden_packages is true, this block is skipped, so the hidden list is saved
			// here only once.
			String[] packagesToHide = new String[1];
			packagesToHide[0] = appManager.getContext().getPackageName();
			
			HiddenAppsManager.saveHiddenPackages(appManager.getPreferences(), packagesToHide);
			appManager.getPreferences().setBoolean("set_hidden_packages", true);
		}
		
		AppListRefreshListener updateListener = new AppListRefreshListener(this);
		appManager.registerReceiver();
		appManager.startRefresh(false);
		appManager.setUpdateListener(updateListener);
		appManager.loadApps(new AppListProgressListener(this), 0, false);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		appManager.pause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		appManager.resume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		appManager.destroy();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results that the list consumes skip the default handling.
		if (appManager.handleActivityResult(requestCode, resultCode, data)) return;
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		appManager.createMenu(menu);
		return  super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (appManager.selectMenuItem(item)) return true;
		switch (item.getItemId()) {
		// Home is consumed without doing anything.
		case android.R.id.home:
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
