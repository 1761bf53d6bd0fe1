/*
 * Sets the progress bar's width on the UI thread to the value fixed when the loader posted it,
 * which is one step of the shrink.
 */
package com.valdaza.apps.rom.installer.content;

class ProgressWidthRunnable implements Runnable {
    final ManifestLoaderThread owner;
    final int width;

    ProgressWidthRunnable(ManifestLoaderThread owner, int width) {
        this.owner = owner;
        this.width = width;
    }

    @Override
    public void run() {
        owner.fragment.progressBar.setWidth(width);
    }
}
