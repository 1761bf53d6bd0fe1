/*
 * Scrolls the breadcrumb bar fully to the right so the deepest folder of the current path stays in
 * view.
 */
package com.valdaza.apps.dialog;

import android.view.View;

class ScrollToEndTask implements Runnable {

    final FilePickerView picker;

    ScrollToEndTask(FilePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void run() {
        picker.navScroll.fullScroll(View.FOCUS_RIGHT);
    }
}
