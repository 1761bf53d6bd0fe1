/*
 * Keeps table tabs aligned when the pager switches pages. The listener maps the page index to a
 * table name through the viewer's tableRows. It then asks the TableView registered under that name
 * to jump to SqliteTableViewer.scrollPosition.
 */
package com.valdaza.file.manager.sqlite;

import android.support.v4.view.ViewPager;

import java.util.HashMap;

class PageChangeListener implements ViewPager.OnPageChangeListener {
	final SqliteTableViewer viewer;

	PageChangeListener(SqliteTableViewer owner) {
		viewer = owner;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	// brings the newly shown table to the shared scroll position
	@Override
	public void onPageSelected(int position) {
		String tableName = (String) viewer.tableRows.get(position).get("name");
		// A page whose view has not been created yet has no map entry, so nothing is scrolled
		// here; TableView's constructor applies the shared position itself when it is built.
		if (SqliteTableViewer.fragments.get(tableName) != null)
			SqliteTableViewer.fragments.get(tableName).scrollToPosition(
					SqliteTableViewer.scrollPosition);
	}
}
