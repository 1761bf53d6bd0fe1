/*
 * Negative-button handler for the delete-bookmark dialog built by DeleteBookmarkListener; pressing
 * it only dismisses the dialog, so the bookmark is kept.
 */
package com.valdaza.file.manager.actions2;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final DeleteBookmarkListener owner;

    CancelClickListener(DeleteBookmarkListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
