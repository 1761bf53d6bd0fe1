/*
 * Closes the dialog on any button press, whichever button it was.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
