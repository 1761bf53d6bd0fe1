/*
 * Flips the checked state of the tapped app entry in an ignore-list adapter and redraws the list
 * so the new state is visible.
 */
package com.valdaza.apps.task.manager.minfree;

import android.view.View;
import android.widget.AdapterView;

class AppItemClickListener2 implements AdapterView.OnItemClickListener {

	final IgnoreListView panel;
	final AppListView.AppAdapter adapter;

	AppItemClickListener2(IgnoreListView panel, AppListView.AppAdapter adapter) {
		super();
		this.panel = panel;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AppListView.AppEntry entry = adapter.getEntry(position);
		entry.checked = !entry.checked;
		// Without this call the row keeps showing its old check mark.
		adapter.notifyDataSetChanged();
	}

}
