/*
 * Callback the file browser calls when it finishes; it dismisses the APK-browsing dialog that
 * hosts the browser.
 */
package com.valdaza.apps.app.manager.actions;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.file.manager.chooser.Callback;

final class FileManagerDismissListener implements Callback {
    final ThemedDialog dialog;
 
    FileManagerDismissListener(ThemedDialog dialog) {
       this.dialog = dialog;
    }
 
    @Override
    public void call() {
       this.dialog.dismiss();
    }
 }
