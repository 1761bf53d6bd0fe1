/*
 * Turns a file chosen in the shortcut dialog into a home-screen launcher shortcut. The inner
 * intent reopens the browser activity at the chosen path. The shortcut's name is the file name,
 * and its icon is the bitmap of the file's thumbnail drawable. The install request is broadcast,
 * then the dialog is removed and the FolderShortcut activity finishes.
 */
package com.valdaza.file.manager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.valdaza.file.manager.chooser.DialogFactory;
import com.valdaza.file.manager.filetypes.ThumbnailUtil;

import java.io.File;

class CreateShortcutCallback implements DialogFactory.FileSelectListener {

    final FolderShortcut folderShortcut;
    final int dialogId;

    CreateShortcutCallback(FolderShortcut folderShortcut, int dialogId) {
        this.folderShortcut = folderShortcut;
        this.dialogId = dialogId;
    }

    @Override
    public void onFileSelected(File file) {
        Intent shortcut = new Intent();
        // The target activity depends on the running package. Two fixed package names get an
        // explicit activity class name inside their own package; any other package points straight
        // at RootBrowser.
        if (folderShortcut.getPackageName().equals("com.valdaza.root.browserfree")) {
            shortcut.setClassName(folderShortcut,
                    "com.valdaza.apps.root.browser.activities.RootBrowserActivity");
        } else if (folderShortcut.getPackageName().equals("com.valdaza.liberty.toolbox")) {
            shortcut.setClassName(folderShortcut,
                    "com.valdaza.file.manager.lite.RootBrowserLite");
        } else {
            shortcut.setClass(folderShortcut, RootBrowser.class);
        }
        // NEW_TASK allows the start from outside an activity task, and CLEAR_TOP reuses a running
        // instance by closing the activities above it.
        shortcut.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shortcut.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        shortcut.putExtra("browse_to_path", file.getAbsolutePath());
        shortcut.setAction("com.valdaza.root.browser.action.BROWSE_TO");
        // The cast requires ThumbnailUtil to return a BitmapDrawable for this file; any other
        // drawable type throws ClassCastException here, before anything is broadcast.
        Bitmap icon = ((BitmapDrawable) ThumbnailUtil.getFileDrawable(folderShortcut
                .getApplicationContext(), file)).getBitmap();
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcut);
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, file.getName());
        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
        // The launcher install action, together with the EXTRA_SHORTCUT intent, name and icon
        // extras, is the broadcast request that launchers listen for to add a shortcut.
        intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        folderShortcut.sendBroadcast(intent);
        folderShortcut.removeDialog(dialogId);
        folderShortcut.finish();
    }
}
