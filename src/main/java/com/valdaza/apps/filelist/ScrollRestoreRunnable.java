/*
 * Runs after a list update to set the scroll position, then reveals the list and hides the
 * progress bar.
 */
package com.valdaza.apps.filelist;

import android.view.View;

class ScrollRestoreRunnable implements Runnable {

    final FilePickerView picker;
    final boolean restoreScroll;
    final String path;

    ScrollRestoreRunnable(FilePickerView picker, boolean restoreScroll, String path) {
        this.picker = picker;
        this.restoreScroll = restoreScroll;
        this.path = path;
    }

    @Override
    public void run() {
        // Going up restores the saved {position, offset} for this path and leaves the list as it
        // is if none was saved; any other load jumps to the top.
        if (restoreScroll) {
            Integer[] vals = picker.scrollPositions.get(path);
            if (vals != null) {
                picker.listView.setSelectionFromTop(vals[0], vals[1]);
            }
        } else {
            picker.listView.setSelectionFromTop(0, 0);
        }
        // Undoes showLoading whichever branch ran.
        picker.progressBar.setVisibility(View.GONE);
        picker.listView.setVisibility(View.VISIBLE);
    }
}
