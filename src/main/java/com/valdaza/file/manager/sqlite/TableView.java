/*
 * The list for one table tab. It shows the tab's values with row numbers, starts at the shared
 * scroll position, and reports later scrolling through ScrollSyncListener. position is the tab
 * index that ScrollSyncListener compares with the pager's current page.
 */
package com.valdaza.file.manager.sqlite;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.valdaza.apps.views.ListGridContainer;

import java.util.Arrays;

public class TableView extends ListGridContainer {

	private AbsListView.OnScrollListener scrollListener;
	int position;
	SqliteTableViewer viewer;

	public TableView(Context context, ViewGroup rootView, String[] values,
			int position) {
		super(context, rootView);
		scrollListener = new ScrollSyncListener(this);
		this.position = position;
		// This depends on initialize having set the static instance before any fragment view is
		// built.
		viewer = SqliteTableViewer.getInstance();
		TableListAdapter adapter = new TableListAdapter(context, true);
		adapter.setNames(Arrays.asList(values));
		listView.setAdapter(adapter);
		scrollToPosition(SqliteTableViewer.scrollPosition);
		listView.setOnScrollListener(scrollListener);
	}

	/**
	 * Places the row at index position flush with the top of the list, with offset 0. Does nothing
	 * when there is no list view.
	 */
	public void scrollToPosition(int position) {
		if (listView != null) {
			listView.clearFocus();
			listView.setSelectionFromTop(position, 0);
		}
	}

}
