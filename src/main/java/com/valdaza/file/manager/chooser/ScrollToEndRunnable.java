/*
 * When run, scrolls the browser's navigation scroll view fully to its right edge, bringing its
 * last content into view.
 */
package com.valdaza.file.manager.chooser;

import android.view.View;

class ScrollToEndRunnable implements Runnable {

    final FileBrowser browser;

    ScrollToEndRunnable(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void run() {
        browser.navigationScroll.fullScroll(View.FOCUS_RIGHT);
    }
}
