/*
 * Scrolls the breadcrumb bar fully right so the deepest folder stays in view; updateNavigationBar
 * posts it after 100 ms.
 */
package com.valdaza.apps.filelist;

import android.widget.HorizontalScrollView;

class ScrollToEndRunnable implements Runnable {

    final FilePickerView picker;
    
    ScrollToEndRunnable(FilePickerView picker) {
        this.picker = picker;
    }
    
    @Override
    public void run() {
        picker.navigationScroll.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
    }
}
