/*
 * Key listener for the APK-browsing dialog; Back moves the file browser up a level instead of
 * closing the dialog.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.valdaza.file.manager.chooser.FileBrowser;

final class FileManagerKeyListener implements DialogInterface.OnKeyListener {
    final FileBrowser fileManager;
 
    FileManagerKeyListener(FileBrowser fileManager) {
       this.fileManager = fileManager;
    }
 
    // Back key release navigates up instead of closing the dialog.
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
       // Returns true only for a non-cancelled Back release. The Back press and every other key
       // return false and fall through to the dialog's default handling.
       boolean ret = true;
       if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
          this.fileManager.goUp();
       } else {
          ret = false;
       }

       return ret;
    }
 }
