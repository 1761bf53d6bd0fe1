/*
 * When the browse button is tapped, opens a file picker that starts at the external storage
 * directory. The chosen file goes back to the owning FlashScriptView through FileSelectedListener.
 */
package com.valdaza.apps.rom.installer.content;

import android.os.Environment;
import android.view.View;

import com.valdaza.apps.filelist.FilePickerView;

class BrowseClickListener implements View.OnClickListener {
    final FlashScriptView owner;

    BrowseClickListener(FlashScriptView ag) {
        owner = ag;
    }

    @Override public void onClick(View v) {
        FilePickerView.showFilePickerDialog(owner.getContext(), Environment.getExternalStorageDirectory().getPath(), new FileSelectedListener(this));
    }
}
