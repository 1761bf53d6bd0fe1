/*
 * Opens the file picker of FilePickerView as a dialog starting at startingPath, limited to the
 * given extensions, and returns that dialog.
 */
package com.valdaza.apps.dialog;

import android.content.Context;

import com.valdaza.apps.filelist.FilePickerView;

/**
 * Opens the file picker dialog of {@link FilePickerView}.
 */
public class FileChooserDialog {

    public static ThemedDialog show(Context context, String startingPath,
                                    FilePickerView.OnFileItemClickListener listener, String[] extensions) {
        return FilePickerView.showFilePickerDialog(context, startingPath, listener, false, extensions);
    }
}
