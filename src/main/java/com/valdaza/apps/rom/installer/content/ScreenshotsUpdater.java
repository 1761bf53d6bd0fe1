/*
 * Posted by ManifestLoaderThread2 after it fills the screenshot list, to rebuild the screenshots
 * on the handler's thread.
 */
package com.valdaza.apps.rom.installer.content;

class ScreenshotsUpdater implements Runnable {
    final ManifestLoaderThread2 loader;

    ScreenshotsUpdater(ManifestLoaderThread2 loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.owner.loadScreenshots();
    }
}
