/*
 * Handles the dialog's cancel button: closes the dialog, then calls cancel() on the Download,
 * which sets the current item's connected flag.
 */
package com.valdaza.apps.util.download;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final Download download;

    CancelClickListener(Download dm) {
        this.download = dm;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        download.cancel();
    }

}
