/*
 * Callback that closes a dialog and then tells the factory's click listener, if set, which button
 * was chosen, using the stored which value.
 */
package com.valdaza.file.manager.chooser;

import android.app.Dialog;

class DialogDismissCallback implements Callback {

    final DialogFactory browser;
    final Dialog dialog;
    final int which;

    DialogDismissCallback(DialogFactory browser, Dialog dialog, int which) {
        this.browser = browser;
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void call() {
        dialog.dismiss();
        if (browser.clickListener != null) {
            browser.clickListener.onClick(dialog, which);
        }
    }
}
