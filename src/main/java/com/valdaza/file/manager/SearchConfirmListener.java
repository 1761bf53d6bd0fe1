/*
 * Starts the search with the text typed into the query dialog's input field when OK is pressed,
 * then closes that dialog.
 */
package com.valdaza.file.manager;

import android.content.DialogInterface;

import com.valdaza.apps.dialog.ThemedDialog;

class SearchConfirmListener implements DialogInterface.OnClickListener {

    final FileSearch fileSearch;

    SearchConfirmListener(FileSearch fileSearch) {
        this.fileSearch = fileSearch;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fileSearch.search(((ThemedDialog) dialog).getInputField().getText().toString());
        dialog.dismiss();
    }
}
