/*
 * Deferred action that, when run, sets the browser's list view selection to the position captured
 * at construction.
 */
package com.valdaza.file.manager.chooser;

class ListSelectRunnable implements Runnable {

    final FileBrowser browser;
    final int position;

    ListSelectRunnable(FileBrowser browser, int position) {
        this.browser = browser;
        this.position = position;
    }

    @Override
    public void run() {
        browser.listView.setSelection(position);
    }
}
