/*
 * On dialog cancel, dismisses the dialog first and then reports the stored request code to the
 * factory's click listener as the button index; without a listener it only dismisses.
 */
package com.valdaza.file.manager.chooser;

import android.content.DialogInterface;

class DismissCancelListener implements DialogInterface.OnCancelListener {

    final DialogFactory dialog;
    final int requestCode;

    DismissCancelListener(DialogFactory dialog, int requestCode) {
        this.dialog = dialog;
        this.requestCode = requestCode;
    }

    @Override
    public void onCancel(DialogInterface dlg) {
        dlg.dismiss();
        if (dialog.clickListener != null) {
            dialog.clickListener.onClick(dlg, requestCode);
        }
    }
}
