/*
 * Passes a long press on a list row to the BookmarksView's long-click listener, handing over the
 * view itself and the pressed bookmark.
 */
package com.valdaza.file.manager.bookmarks;

import android.view.View;
import android.widget.AdapterView;

class BookmarkLongClickListener implements AdapterView.OnItemLongClickListener {
	
	final BookmarksView bookmarksView;
	
	BookmarkLongClickListener(BookmarksView bookmarksView) {
		this.bookmarksView = bookmarksView;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
		if (bookmarksView.longClickListener != null) {
			bookmarksView.longClickListener.onBookmarkLongClick(bookmarksView.self, bookmarksView.bookmarks.get(position));
		}
		// Returns true, so the long press counts as consumed even when no listener is set.
		return true;
	}
	
}
