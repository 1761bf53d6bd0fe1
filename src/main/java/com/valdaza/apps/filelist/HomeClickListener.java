/*
 * Handles taps on the home icon at the start of the breadcrumb bar: with useBackIcon it opens the
 * shortcut menu, otherwise it loads the root directory.
 */
package com.valdaza.apps.filelist;

import android.view.View;

import java.io.File;

class HomeClickListener implements View.OnClickListener {

    final FilePickerView picker;
    /**
     * The whole breadcrumb item, used as the menu's anchor rather than the tapped icon.
     */
    final View view;

    HomeClickListener(FilePickerView picker, View view) {
        this.picker = picker;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (picker.useBackIcon) {
            picker.showShortcutsMenu(view);
        } else {
            picker.navigateTo(File.separator);
        }
    }
}
