/*
 * Callback the file browser calls when it finishes; it dismisses the data-directory dialog it was
 * built with.
 */
package com.valdaza.apps.app.manager.actions;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.file.manager.chooser.Callback;

final class DataDirDismissListener implements Callback {
    final ThemedDialog dialog;
 
    DataDirDismissListener(ThemedDialog dialog) {
       this.dialog = dialog;
    }
 
    @Override
    public void call() {
       this.dialog.dismiss();
    }
 }
