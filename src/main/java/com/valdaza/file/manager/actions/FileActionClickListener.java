/*
 * Handles a pick from the file-action list. Index 5 opens an install flow, index 6 opens a script
 * dialog, and any other index opens an app chooser for the package name stored in that row's tag.
 * The list dialog is closed before branching, so every path starts with it dismissed.
 */
package com.valdaza.file.manager.actions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.file.manager.RootBrowser;
import com.valdaza.file.manager.chooser.FileBrowser;
import com.valdaza.file.manager.chooser.FileItem;

import java.util.List;

class FileActionClickListener implements DialogInterface.OnClickListener {
    final OpenWithMenu actions;
    final FileItem file;
    /**
     * Raw list of ThemedDialog.ListItem rows, indexed by the same which value the dialog reports.
     */
    final List items;

    FileActionClickListener(OpenWithMenu actions, FileItem file, List items) {
        this.actions = actions;
        this.file = file;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The branches match fixed positions in the list, so reordering its rows means updating
        // these indices.
        if (which == 5) {
            // Prefer the in-app package handler; fall back to the system installer
            RootBrowser browser = RootBrowser.getInstance();
            if (browser != null) {
                FileBrowser panel = browser.getPanel(browser.getCurrentPosition());
                if (panel != null) {
                    new ApkHandler(panel, file).showDialog();
                    return;
                }
            }

            // Reached only when there is no browser instance or no panel at its current position.
            // The file then goes to whatever activity handles the package-archive MIME type.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file.getFile()), "application/vnd.android.package-archive");
            actions.context.startActivity(intent);
        } else if (which == 6) {
            new ScriptHandler(actions.context, file).showDialog();
        } else {
            // Rows other than 5 and 6 must carry a String tag, or this cast throws.
            String packageName = (String) ((ThemedDialog.ListItem) items.get(which)).tag;
            actions.createAppChooser(file, packageName).show();
        }
    }
}
