/*
 * Handles the No button of the zipalign dialog by only dismissing the dialog, so nothing runs and
 * confirm keeps its value.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class ZipalignCancelListener implements DialogInterface.OnClickListener {

    final ZipalignAction action;

    ZipalignCancelListener(ZipalignAction action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
