/*
 * Callback for a tap on a bookmark row, receiving the tapped bookmark.
 */
package com.valdaza.file.manager.bookmarks;

public interface OnBookmarkClickListener {
	
	public void onBookmarkClick(BookmarkStore.Bookmark bookmark);
	
}
