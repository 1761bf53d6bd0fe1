/*
 * Makes the back key walk up the picker's directories, and closes the dialog once no higher level
 * is allowed.
 */
package com.valdaza.apps.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {
    
    final FilePickerView picker;
    
    BackKeyListener(FilePickerView picker) {
        this.picker = picker;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acts only when an uncanceled back press is released; every other key event returns
        // false, so the dialog handles it normally.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && (!event.isCanceled())) {
            boolean parent = picker.goUp();
            if (!parent) {
                // goUp returned false: the picker is at its starting directory or at a path with
                // no parent.
                dialog.dismiss();
            }
            return true;
        }
        return false;
    }
}
