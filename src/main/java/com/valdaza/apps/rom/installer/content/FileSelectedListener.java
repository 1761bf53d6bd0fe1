/*
 * Receives the file chosen in the picker and records it as the FlashScriptView's image file. It
 * also shows the file's path in the path field and closes the picker through its cancel listener.
 */
package com.valdaza.apps.rom.installer.content;

import android.view.View;

import com.valdaza.apps.filelist.FilePickerView;
import com.valdaza.apps.root.file.FileInfo;

class FileSelectedListener implements FilePickerView.OnFileItemClickListener {
    final BrowseClickListener owner;

    FileSelectedListener(BrowseClickListener an) {
        owner = an;
    }

    @Override public void onFileItemClick(FilePickerView picker, View view, FileInfo info) {
        // owner.owner is the FlashScriptView that the browse listener belongs to.
        owner.owner.imageFile = info.getFile();
        owner.owner.imagePathEdit.setText(info.path);
        picker.cancelListener.onCancel();
    }
}
