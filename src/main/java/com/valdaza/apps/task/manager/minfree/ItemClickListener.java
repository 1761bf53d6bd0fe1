/*
 * Flips the checked mark of the app tapped in the picker grid and redraws the grid. Nothing is
 * stored until the dialog's save button runs.
 */
package com.valdaza.apps.task.manager.minfree;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {

	final StartupKillerView owner;
	final AppListView.AppAdapter adapter;
	
	ItemClickListener(StartupKillerView owner, AppListView.AppAdapter adapter) {
		this.owner = owner;
		this.adapter = adapter;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		final AppListView.AppEntry item = this.adapter.getEntry(position);
		item.checked = !item.checked;
		this.adapter.notifyDataSetChanged();
	}
	
}
