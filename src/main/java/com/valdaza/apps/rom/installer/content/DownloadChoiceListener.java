/*
 * Multi-choice handler for the downloads dialog whose click method is empty, so toggling an item
 * triggers nothing here; DownloadsOkListener later reads each item's checked flag.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

class DownloadChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    final DownloadsDialogTask parent;

    DownloadChoiceListener(DownloadsDialogTask parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface p1, int p2, boolean p3) {}
}
