/*
 * Flips the selected flag of the app at the tapped position and calls notifyDataSetChanged so the
 * grid redraws its selection state.
 */
package com.valdaza.apps.app.manager.hiddenapps;

import android.view.View;
import android.widget.AdapterView;

import com.valdaza.apps.app.manager.actions2.AppList;
import com.valdaza.apps.app.manager.types.AppInfo;

class ItemClickListener implements AdapterView.OnItemClickListener {

	final HiddenAppsManager owner;

	final AppList adapter;

	ItemClickListener(HiddenAppsManager hiddenAppsManager, AppList adapter) {
		this.owner = hiddenAppsManager;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AppInfo app = adapter.getAdapter().getApp(position);
		app.selected = !app.selected;
		adapter.getAdapter().notifyDataSetChanged();
	}
}
