/*
 * Asks for confirmation before a long-pressed bookmark is deleted. On a long click it builds a
 * themed dialog titled with the bookmark's name. Its positive button hands the view and bookmark
 * to DeleteConfirmListener, which does the removal. Its negative button goes to
 * CancelClickListener, which only dismisses.
 */
package com.valdaza.file.manager.actions2;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.file.manager.bookmarks.BookmarkStore;
import com.valdaza.file.manager.bookmarks.BookmarksView;
import com.valdaza.file.manager.bookmarks.OnBookmarkLongClickListener;
import com.jrummyapps.resources3.ResourceIds;
import com.jrummyapps.resources.AppResources;

class DeleteBookmarkListener implements OnBookmarkLongClickListener {

    final MenuActions browser;

    DeleteBookmarkListener(MenuActions browser) {
        this.browser = browser;
    }

    @Override
    public void onBookmarkLongClick(final BookmarksView callback, final BookmarkStore.Bookmark item) {
        new ThemedDialog.DialogBuilder(browser.context)
            .setTitle(item.getName())
            .setIconRes(ResourceIds.DrawableIds.tb_delete)
            .setMessage(browser.context.getString(AppResources.StringIds.dm_delete_bookmark, item.getName()))
            .setPositiveButton(browser.context.getString(AppResources.StringIds.db_delete), new DeleteConfirmListener(this, callback, item))
            .setNegativeButton(browser.context.getString(AppResources.StringIds.db_cancel), new CancelClickListener(this))
            .show();
    }
}
