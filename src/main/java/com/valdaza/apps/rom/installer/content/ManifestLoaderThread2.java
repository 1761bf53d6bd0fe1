/*
 * Background loader that fetches the ROM manifest and an optional extra manifest, then merges the
 * extra one's backup items and partitions into the main one. When the screenshot list
 * (excludedDevices) is empty, it also fills that list. Results are written straight into the
 * owner's fields, which the UI-thread runnables posted here read afterwards. Screenshot reloading
 * is posted only when the list was empty and then got filled. RomsPopulator is posted in every
 * case, even after a load error.
 */
package com.valdaza.apps.rom.installer.content;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

import com.valdaza.apps.rom.installer.manifests.parser.ManifestParser;
import com.valdaza.apps.rom.installer.manifests.types.RomDetails;

class ManifestLoaderThread2 extends Thread {
    final RomDetailsView owner;

    ManifestLoaderThread2(RomDetailsView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (!TextUtils.isEmpty(owner.manifestInfo.thumbnailUrl)) {
                owner.extraManifest = ManifestParser.loadRomManifest(owner.manifestInfo.thumbnailUrl);
            }
            if (!TextUtils.isEmpty(owner.manifestInfo.md5)) {
                owner.romManifest = ManifestParser.loadRomManifest(owner.manifestInfo.md5);

                // The extra manifest named by romManifest.notes is used only when none was loaded
                // from thumbnailUrl.
                if (owner.extraManifest == null && !TextUtils.isEmpty(owner.romManifest.notes)) {
                    owner.extraManifest = ManifestParser.loadRomManifest(owner.romManifest.notes);
                }

                if (owner.extraManifest != null) {
                    if (owner.extraManifest.getBackupItems() != null) {
                        owner.romManifest.setBackupItems(owner.extraManifest.getBackupItems());
                    }
                    if (owner.extraManifest.getPartitions() != null) {
                        owner.romManifest.setPartitions(owner.extraManifest.getPartitions());
                    }
                }

                if (owner.manifestInfo.excludedDevices == null ||
                        owner.manifestInfo.excludedDevices.isEmpty()) {
                    // Manifest tags take precedence; the per-ROM extra files are gathered only
                    // when there are no tags.
                    if (owner.romManifest.tags == null || owner.romManifest.tags.isEmpty()) {
                        owner.manifestInfo.excludedDevices = new ArrayList<>();

                        for (RomDetails rom : owner.romManifest.roms) {
                            if (rom.getExtraFiles() != null && !rom.getExtraFiles().isEmpty()) {
                                owner.manifestInfo.excludedDevices.addAll(rom.getExtraFiles());
                            }

                            // Whole lists are added before this check, so the cap of 8 can be
                            // exceeded: 6 entries and then 5 give 11.
                            if (owner.manifestInfo.excludedDevices.size() >= 8) {
                                break;
                            }
                        }
                    } else {
                        // This shares the tags list itself, so later changes to either list show
                        // in both.
                        owner.manifestInfo.excludedDevices = owner.romManifest.tags;
                    }

                    if (owner.manifestInfo.excludedDevices != null &&
                            !owner.manifestInfo.excludedDevices.isEmpty()) {
                        owner.handler.post(new ScreenshotsUpdater(this));
                    }
                }
            }
        } catch (IOException | JSONException ignored) {}

        owner.postOnUiThread(new RomsPopulator(this));
    }
}
