/*
 * Cancel-button handler for the share chooser; it only dismisses the dialog, so nothing is shared
 * or copied.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class ShareCancelListener implements DialogInterface.OnClickListener {
    final ShareAction owner;
    
    ShareCancelListener(ShareAction owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
