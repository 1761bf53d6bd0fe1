/*
 * Fetches the shared manifest, builds the fragment's rows and sets manifestLoaded, which stops
 * ManifestProgressThread. It then steps the bar to 100 and shrinks its width to zero before
 * showing the list. Any exception skips the animation, but the list runnable is still posted, and
 * it reports an error when no rows were built.
 */
package com.valdaza.apps.rom.installer.content;

import com.valdaza.apps.rom.installer.manifests.parser.ManifestParser;

class ManifestLoaderThread extends Thread {
    final RomListFragment fragment;

    ManifestLoaderThread(RomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            RomListFragment.manifest = ManifestParser.loadManifestList("https://manifests.example/android/ROM/manifests/master_rom_manifest.js");
            fragment.buildItemList();
            fragment.manifestLoaded = true;

            for (int i = fragment.loadProgress; i <= 100; i++) {
                fragment.sleepMillis(10);
                fragment.updateProgress(i);
            }

            // Scale the progress bars width down
            final int width = (int) fragment.progressBar.getSquareProgressView().getWidthInDp();
            // Spreads about 100 ms over the shrink: a width of 5 gives 20 ms per step over six
            // steps.
            int time = 100 / width;
            for (int i = width; i >= 0; i--) {
                fragment.sleepMillis(time);
                fragment.handler.post(new ProgressWidthRunnable(this, i));
            }
        } catch (Exception e) {
        }
        fragment.handler.post(fragment.showListRunnable);
    }
}
