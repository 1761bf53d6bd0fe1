/*
 * Runs on the UI thread and reads loadProgress when it runs rather than when it was posted, so it
 * shows the latest value.
 */
package com.valdaza.apps.rom.installer.content;

class ProgressRunnable implements Runnable {
    final RomListFragment fragment;

    ProgressRunnable(RomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.progressBar.setProgress(fragment.loadProgress);
    }

}
