/*
 * Passes a tap on a list row to the BookmarksView's click listener with the bookmark at that
 * position, and ignores taps while no listener is set.
 */
package com.valdaza.file.manager.bookmarks;

import android.view.View;
import android.widget.AdapterView;

class BookmarkClickListener implements AdapterView.OnItemClickListener {
	
	final BookmarksView bookmarksView;
	
	BookmarkClickListener(BookmarksView bookmarksView) {
		this.bookmarksView = bookmarksView;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		if (bookmarksView.clickListener != null) {
			// Position indexes bookmarks directly because BookmarkAdapter serves rows from this
			// same list.
			bookmarksView.clickListener.onBookmarkClick(bookmarksView.bookmarks.get(position));
		}
	}
}
