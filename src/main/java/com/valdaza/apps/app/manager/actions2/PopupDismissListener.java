/*
 * Closes the dialog on any button press; the AppGroups owner given at construction is kept in a
 * final field.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

class PopupDismissListener implements DialogInterface.OnClickListener {

    final AppGroups owner;

    PopupDismissListener(AppGroups owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
