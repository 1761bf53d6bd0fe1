/*
 * On dialog cancel, reports to the factory's click listener using the stored request code in place
 * of a button index; nothing happens without a listener.
 */
package com.valdaza.file.manager.chooser;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {

    final DialogFactory dialog;
    final int requestCode;

    CancelListener(DialogFactory dialog, int requestCode) {
        this.dialog = dialog;
        this.requestCode = requestCode;
    }

    @Override
    public void onCancel(DialogInterface dlg) {
        if (dialog.clickListener != null) {
            dialog.clickListener.onClick(dlg, requestCode);
        }
    }
}
