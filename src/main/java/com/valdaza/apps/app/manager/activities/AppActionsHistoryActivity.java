/*
 * Activity that loads and lists the history of app actions. It hands its options menu to the
 * history view, which can consume a selected item before the default handling runs.
 */
package com.valdaza.apps.app.manager.activities;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.Window;
import com.valdaza.apps.app.manager.actions2.ActionHistoryView;
import com.jrummyapps.resources3.ResourceIds;

public class AppActionsHistoryActivity extends SherlockActivity {

	private ActionHistoryView	historyHelper;

	public void onCreate(Bundle savedState) {
		// Progress features are requested before setContentView, which is the order the window
		// requires.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		super.onCreate(savedState);
		setContentView(ResourceIds.LayoutIds.lv_main);

		historyHelper = new ActionHistoryView(this);
		historyHelper.loadHistory();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// The null checks skip delegation while historyHelper has not been assigned.
		if (historyHelper != null) historyHelper.addMenuItems(menu);
		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		if (historyHelper != null) if (historyHelper.handleMenuItem(item)) return true;
		return super.onOptionsItemSelected(item);
	}

}
