/*
 * Click listener that only closes the dialog, whichever button index it receives.
 */
package com.valdaza.file.manager.chooser;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final DialogFactory dialog;

    DismissClickListener(DialogFactory dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dlg, int which) {
        dlg.dismiss();
    }
}
