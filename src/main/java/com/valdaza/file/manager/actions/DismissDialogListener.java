/*
 * Closes the dialog whichever button is pressed; the stored OpenWithMenu is not used by onClick.
 */
package com.valdaza.file.manager.actions;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final OpenWithMenu openWithMenu;
    
    DismissDialogListener(final OpenWithMenu menu) {
        openWithMenu = menu;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
