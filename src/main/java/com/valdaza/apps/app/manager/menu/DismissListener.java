/*
 * Button listener for the No choice of the cloud upload prompt; it only dismisses the dialog, so
 * nothing is uploaded.
 */
package com.valdaza.apps.app.manager.menu;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

    final AppSelectionCallback owner;

    DismissListener(AppSelectionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
