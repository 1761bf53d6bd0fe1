/*
 * Handles the dialog's minimize button: closes the dialog and, if no notification was set up,
 * enables one with a random id and shows it.
 */
package com.valdaza.apps.util.download;

import android.content.DialogInterface;

class MinimizeClickListener implements DialogInterface.OnClickListener {

    final Download download;

    MinimizeClickListener(Download dm) {
        this.download = dm;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        if (!download.showNotification) {
            download.withContext(download.context);
            download.showStartNotification();
        }
    }

}
