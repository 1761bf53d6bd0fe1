/*
 * Returns the tapped file to whoever started FilePicker. The file's path becomes a file Uri set on
 * the activity's own launching intent, and that intent is sent back with RESULT_OK. Dialog 0 is
 * then removed and the activity finishes.
 */
package com.valdaza.file.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.chooser.ItemClickListener;

import java.io.File;

class FilePickerClickListener implements ItemClickListener {

    final FilePicker filePicker;

    FilePickerClickListener(FilePicker filePicker) {
        this.filePicker = filePicker;
    }

    @Override
    public void onItemClick(View view, FileItem file) {
        // Reusing getIntent means the result also carries the caller's original action and extras.
        Intent result = filePicker.getIntent();
        result.setData(Uri.fromFile(new File(file.getPath())));
        filePicker.setResult(Activity.RESULT_OK, result);
        filePicker.removeDialog(0);
        filePicker.finish();
    }
}
