/*
 * Dialog button handler whose only effect is closing the dialog it is attached to.
 */
package com.valdaza.file.manager.actions;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final OpenWithMenu actions;

    DismissClickListener(OpenWithMenu actions) {
        this.actions = actions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
