/*
 * Cancel callback for FilePicker: it removes dialog 0 and finishes the activity without calling
 * setResult.
 */
package com.valdaza.file.manager;

import com.valdaza.file.manager.chooser.Callback;

class FilePickerCancelListener implements Callback {

    final FilePicker filePicker;

    FilePickerCancelListener(FilePicker filePicker) {
        this.filePicker = filePicker;
    }

    @Override
    public void call() {
        filePicker.removeDialog(0);
        filePicker.finish();
    }
}
