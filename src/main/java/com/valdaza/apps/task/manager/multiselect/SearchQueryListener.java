package com.valdaza.apps.task.manager.multiselect;

import android.support.v4.widget.SearchViewCompat;

/**
 * Passed to SearchViewCompat.setOnQueryTextListener by setupSearchView for the non-EditText search
 * view. Both callbacks always return true.
 */
class SearchQueryListener extends SearchViewCompat.OnQueryTextListenerCompat {

	final TaskMenuHandler menuHandler;

	SearchQueryListener(TaskMenuHandler menuHandler) {
		this.menuHandler = menuHandler;
	}

	// Query submitted: close the search view
	@Override
	public boolean onQueryTextSubmit(String query) {
		menuHandler.searchView.clearFocus();
		menuHandler.searchItem.collapseActionView();
		return true;
	}

	// Query text changed: filter the tasks
	@Override
	public boolean onQueryTextChange(String newText) {
		menuHandler.taskManager.searchTasks(newText);
		return true;
	}

}
