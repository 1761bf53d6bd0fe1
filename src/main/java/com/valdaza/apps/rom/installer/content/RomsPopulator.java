/*
 * Posted by ManifestLoaderThread2 after loading. It builds the ROM list only if a manifest loaded,
 * then always builds the developer site icons.
 */
package com.valdaza.apps.rom.installer.content;

class RomsPopulator implements Runnable {
    final ManifestLoaderThread2 loader;

    RomsPopulator(ManifestLoaderThread2 loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (loader.owner.romManifest != null) {
            loader.owner.populateRoms();
        }

        loader.owner.loadSocialMedia();
    }
}
