/*
 * Scrolls the active toolbar back to its left edge; buildMenu posts it with a delay after it
 * refills the toolbar.
 */
package com.valdaza.file.manager.actions2;

import android.widget.HorizontalScrollView;

class ScrollRunnable implements Runnable {

    final ToolbarManager toolbar;
    
    ScrollRunnable(ToolbarManager toolbar) {
        this.toolbar = toolbar;
    }
    
    @Override
    public void run() {
        toolbar.activeScroll.fullScroll(HorizontalScrollView.FOCUS_LEFT);
    }
}
