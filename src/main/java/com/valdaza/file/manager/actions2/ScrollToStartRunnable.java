/*
 * Scrolls the toolbar's horizontal scroll view back to its left edge. ToolbarView.populate posts
 * it after rebuilding the buttons.
 */
package com.valdaza.file.manager.actions2;

import android.widget.HorizontalScrollView;

final class ScrollToStartRunnable implements Runnable {
	final ToolbarView toolbar;
	ScrollToStartRunnable(ToolbarView toolbar) {
		this.toolbar = toolbar;
	}
	@Override
	public void run() {
		toolbar.scrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
	}
}
