/*
 * Dialog button handler that only dismisses the dialog it is attached to and does nothing else.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
    DismissListener() {
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
