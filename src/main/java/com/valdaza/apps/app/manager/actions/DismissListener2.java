/*
 * Handles a click by only dismissing the dialog it is attached to; it holds a reference to an
 * InstallAction.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class DismissListener2 implements DialogInterface.OnClickListener {

    final InstallAction dialog;

    DismissListener2(InstallAction dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
