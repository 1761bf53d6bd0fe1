/*
 * Turns a file chosen in the add-bookmark dialog into a bookmark. It picks a display name, saves
 * the bookmark through the shared BookmarkStore, then adds a matching entry to the BookmarksView
 * list, re-sorts it and refreshes the adapter and empty state. Names follow the same rules as
 * BookmarksView.addBookmark.
 */
package com.valdaza.file.manager.bookmarks;

import java.io.File;
import java.util.Collections;

import com.valdaza.file.manager.chooser.DialogFactory;
import com.valdaza.file.manager.filetypes.FileCategories;
import com.jrummyapps.resources.R;

class FolderSelectionListener implements DialogFactory.FileSelectListener {
	
	final AddBookmarkClickListener parent;
	
	FolderSelectionListener(AddBookmarkClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onFileSelected(File file) {
		// The folder's own name is the default. Below, the root path and recognized standard
		// folders get localized labels instead.
		String name = file.getName();
		String location = file.getAbsolutePath();
		FileCategories.FileCategory fileCategory = FileCategories.getCategory(location);
        if (location.equals("/")) {
       	 name = parent.bookmarksView.context.getString(R.string.fbj_system_root);
        }
        switch (fileCategory) {
        	case EXTERNAL_STORAGE_DIR:
        		name = parent.bookmarksView.context.getString(R.string.fbj_external_storage);
        		break;
        	case DOWNLOAD_DIR:
        		name = parent.bookmarksView.context.getString(R.string.fbj_downloads);
        		break;
        	case PICTURE_DIR:
        		name = parent.bookmarksView.context.getString(R.string.fbj_pictures);
        		break;
        	case MUSIC_DIR:
        		name = parent.bookmarksView.context.getString(R.string.fbj_music);
        		break;
        	case VIDEO_DIR:
        		name = parent.bookmarksView.context.getString(R.string.fbj_videos);
        		break;
        	case DOCUMENTS_DIR:
        		name = parent.bookmarksView.context.getString(R.string.fbj_docuemnts);
        		break;
        }
		// The database is written first. The list then gets a separate object holding the same
		// name and location.
		parent.bookmarksView.store.insert(name, location);
		BookmarkStore.Bookmark bookmark = new BookmarkStore.Bookmark();
		bookmark.setName(name);
		bookmark.setLocation(location);
		parent.bookmarksView.bookmarks.add(bookmark);
		// Re-sorting puts the new bookmark at its place by name, the same order the constructor
		// sets up.
		Collections.sort(parent.bookmarksView.bookmarks, parent.bookmarksView.new NameComparator());
		parent.bookmarksView.adapter.notifyDataSetChanged();
		// False is passed directly because the list now holds at least this bookmark.
		parent.bookmarksView.updateEmptyState(false);
	}
}
