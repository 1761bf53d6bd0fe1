/*
 * Turns the back key in the file-picker dialog into upward navigation, and dismisses the dialog
 * once the picker can go no higher.
 */
package com.valdaza.apps.filelist;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class DialogBackKeyListener implements DialogInterface.OnKeyListener {

    final FilePickerView picker;

    DialogBackKeyListener(FilePickerView picker) {
        this.picker = picker;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acts only when an uncanceled back press is released, so one press moves up once; other
        // keys return false and get their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP &&
                !event.isCanceled()) {
            // navigateUp returns false at the start directory or at the root: opened at /sdcard,
            // back from /sdcard/Music goes up, and a second back dismisses.
            if (!picker.navigateUp()) {
                dialog.dismiss();
            }
            return true;
        }
        return false;
    }
}
