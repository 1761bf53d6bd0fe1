/*
 * Dialog button handler for FileSearch that only dismisses its dialog, whatever button index it
 * receives.
 */
package com.valdaza.file.manager;

import android.content.DialogInterface;

class FileSearchDismissListener implements DialogInterface.OnClickListener {

    final FileSearch fileSearch;

    FileSearchDismissListener(FileSearch fileSearch) {
        this.fileSearch = fileSearch;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
