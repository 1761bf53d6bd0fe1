/*
 * Handles expanding and collapsing the search menu item whose view is set by
 * TaskMenuHandler.setupSearchView. On expand, a plain EditText fallback gets focus and the soft
 * keyboard; on collapse, the task filter is reset.
 */
package com.valdaza.apps.task.manager.multiselect;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.actionbarsherlock.view.MenuItem;

class SearchExpandListener implements MenuItem.OnActionExpandListener {

	final TaskMenuHandler menuHandler;

	SearchExpandListener(TaskMenuHandler menuHandler) {
		this.menuHandler = menuHandler;
	}

	@Override
	public boolean onMenuItemActionExpand(MenuItem item) {
		if(menuHandler.searchView instanceof EditText) {
			InputMethodManager imm = (InputMethodManager) menuHandler.taskManager.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			menuHandler.searchView.requestFocus();
			if(imm != null) {
				imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
			}
		}
		return true;
	}

	@Override
	public boolean onMenuItemActionCollapse(MenuItem item) {
		// Clearing the EditText fires SearchTextWatcher, which calls searchTasks with an empty
		// string, so both branches reset the filter the same way.
		if(menuHandler.searchView instanceof EditText) {
			((EditText)menuHandler.searchView).setText(null);
		} else {
			menuHandler.taskManager.searchTasks("");
		}
		return true;
	}
}
