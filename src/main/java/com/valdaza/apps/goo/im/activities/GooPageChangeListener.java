/*
 * Pager listener that copies each newly selected page position into the activity's currentPage
 * field, keeping that field in step with the pager.
 */
package com.valdaza.apps.goo.im.activities;

import android.support.v4.view.ViewPager;

/**
 * Keeps the activity's current page.
 */
class GooPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final GooFileExplorerActivity activity;

	GooPageChangeListener(GooFileExplorerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.currentPage = position;
	}
}
