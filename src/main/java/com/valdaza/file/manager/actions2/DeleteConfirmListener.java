/*
 * Positive-button handler of the delete-bookmark dialog: it removes the captured bookmark through
 * the view that reported the long click, then closes the dialog.
 */
package com.valdaza.file.manager.actions2;

import android.content.DialogInterface;

import com.valdaza.file.manager.bookmarks.BookmarkStore;
import com.valdaza.file.manager.bookmarks.BookmarksView;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final BookmarkStore.Bookmark item;
    final DeleteBookmarkListener owner;
    final BookmarksView callback;

    /**
     * The bookmark and view are captured when the dialog is built, so a later click deletes that
     * exact item.
     */
    DeleteConfirmListener(DeleteBookmarkListener owner, BookmarksView callback, BookmarkStore.Bookmark item) {
        this.owner = owner;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.removeBookmark(item);
        dialog.dismiss();
    }
}
