/*
 * A tap expands the list when it is GONE and otherwise shows the overflow menu, so an INVISIBLE
 * list counts as shown.
 */
package com.valdaza.apps.task.manager.minfree;

import android.view.View;

class PanelToggleClickListener implements View.OnClickListener {

	final IgnoreListView panel;

	PanelToggleClickListener(IgnoreListView panel) {
		super();
		this.panel = panel;
	}

	public void onClick(View v) {
		if (panel.listLayout.getVisibility() == View.GONE) {
			panel.expand();
		} else {
			panel.showOverflowMenu();
		}
	}

}
