/*
 * Click handler that opens the panel's ignore-list dialog on any tap.
 */
package com.valdaza.apps.task.manager.minfree;

import android.view.View;

class PanelActionClickListener implements View.OnClickListener {

	final IgnoreListView panel;
	
	PanelActionClickListener(IgnoreListView panel) {
		super();
		this.panel = panel;
	}

	public void onClick(View v) {
		panel.showIgnoreListDialog();
	}

}
