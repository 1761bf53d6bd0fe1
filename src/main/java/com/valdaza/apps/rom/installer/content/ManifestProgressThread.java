/*
 * Advances a placeholder progress from 0 to 97, one step per 10 ms, until the loader sets
 * manifestLoaded; the loader then continues from loadProgress.
 */
package com.valdaza.apps.rom.installer.content;

class ManifestProgressThread extends Thread {
    final RomListFragment fragment;

    ManifestProgressThread(RomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        for (int i = 0; i < 98; i++) {
            fragment.sleepMillis(10);
            if (fragment.manifestLoaded)
                break;
            fragment.updateProgress(i);
        }
    }
}
