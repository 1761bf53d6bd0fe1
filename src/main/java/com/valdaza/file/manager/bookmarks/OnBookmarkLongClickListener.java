/*
 * Callback for a long press on a bookmark row, receiving the view and the bookmark.
 */
package com.valdaza.file.manager.bookmarks;

public interface OnBookmarkLongClickListener {
	
	public void onBookmarkLongClick(BookmarksView view, BookmarkStore.Bookmark bookmark);
	
}
