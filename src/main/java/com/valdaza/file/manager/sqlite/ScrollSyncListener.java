/*
 * Copies list scrolling into the static SqliteTableViewer.scrollPosition, which PageChangeListener
 * and new TableViews read back.
 */
package com.valdaza.file.manager.sqlite;

import android.widget.AbsListView;

class ScrollSyncListener implements AbsListView.OnScrollListener {
	final TableView owner;

	ScrollSyncListener(TableView owner) {
		this.owner = owner;
	}

	// only the visible tab updates the shared scroll position
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Without this check, a tab scrolled by code while offscreen could overwrite the value
		// that the visible tab set.
		if (owner.viewer.pager.getCurrentItem() == owner.position)
			SqliteTableViewer.scrollPosition = firstVisibleItem;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
