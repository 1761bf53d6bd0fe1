/*
 * Passes each edit of the fallback EditText search field to searchTasks, so the task list filters
 * as the user types; setupSearchView adds it only when no native search view is created.
 */
package com.valdaza.apps.task.manager.multiselect;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

	final TaskMenuHandler menuHandler;

	SearchTextWatcher(TaskMenuHandler menuHandler) {
		this.menuHandler = menuHandler;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		menuHandler.taskManager.searchTasks(s.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

	@Override
	public void afterTextChanged(Editable s) { }

}
