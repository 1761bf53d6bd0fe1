/*
 * Handles a tap on the add-bookmark button by opening a chooser dialog and routing the selected
 * file to a FolderSelectionListener that updates the shared BookmarksView.
 */
package com.valdaza.file.manager.bookmarks;

import android.view.View;

import com.valdaza.file.manager.chooser.DialogFactory;

class AddBookmarkClickListener implements View.OnClickListener {
	
	final BookmarksView bookmarksView;
	
	AddBookmarkClickListener(BookmarksView bookmarksView) {
		this.bookmarksView = bookmarksView;
	}
	
	@Override
	public void onClick(View v) {
		DialogFactory factory = new DialogFactory(bookmarksView.context);
		// The listener receives this object so it can reach the view's store, list and adapter
		// through bookmarksView.
		factory.setFileListener(new FolderSelectionListener(this));
		factory.createDialog(1).show();
	}
}
