/*
 * Handles a bookmark tap in the dialog built by MenuActions.showDirectoryDialog. If the bookmarked
 * location is a directory, the browser opens it; otherwise a toast names the missing path.
 */
package com.valdaza.file.manager.actions2;

import android.widget.Toast;

import com.valdaza.file.manager.bookmarks.BookmarkStore;
import com.valdaza.file.manager.bookmarks.OnBookmarkClickListener;
import com.jrummyapps.resources.AppResources.StringIds;

import java.io.File;

final class DirectoryPickListener implements OnBookmarkClickListener {
	final MenuActions menu;
	DirectoryPickListener(MenuActions menu) {
		this.menu = menu;
	}
	@Override
	public void onBookmarkClick(BookmarkStore.Bookmark bookmark) {
		String path = bookmark.getLocation();
		if (new File(path).isDirectory()) {
			menu.browser.openPath(bookmark.getLocation());
		} else {
			Toast.makeText(menu.context, menu.context.getString(StringIds.tst_file_does_not_exist, path), Toast.LENGTH_LONG)
			.show();
		}
		// The dialog is closed in both cases. It stays null until showDirectoryDialog has run.
		if (menu.dialog != null) {
			menu.dialog.dismiss();
		}
	}
}
