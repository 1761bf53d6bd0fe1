/*
 * The last step of a load: it sets the list position, then hides the progress bar and shows the
 * list that loadDirectory hid.
 */
package com.valdaza.apps.dialog;

import android.view.View;

class ScrollRestorer implements Runnable {

    final ListUpdater updater;

    ScrollRestorer(ListUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        // With restoreScroll set, the list returns to the row onItemClick saved for this path, or
        // keeps its position if none was saved; without it the list jumps to the top.
        if (updater.loader.restoreScroll) {
            Integer[] lastKnownPosition = updater.loader.picker.scrollPositions.get(updater.loader.path);
            if (lastKnownPosition != null) {
                updater.loader.picker.listView.setSelectionFromTop(lastKnownPosition[0], lastKnownPosition[1]);
            }
        } else {
            updater.loader.picker.listView.setSelectionFromTop(0, 0);
        }
        updater.loader.picker.progressBar.setVisibility(View.GONE);
        updater.loader.picker.listView.setVisibility(View.VISIBLE);
    }
}
