/*
 * Fetches a description URL for the ROM's romId on a background thread, then reads the text at
 * that URL, or falls back to the manifest version string, and posts a DescriptionUpdater to the
 * owner's handler to show it.
 */
package com.valdaza.apps.rom.installer.content;

import android.text.TextUtils;

import com.valdaza.apps.util.download.WebUtils;

class DescriptionLoaderThread extends Thread {
    final RomDetailsView owner;

    DescriptionLoaderThread(RomDetailsView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String url = WebUtils
                .readText(String.format("http://manifests.example/android/ROM/manifests"
                        + "/get_description_url.php?id=%s", owner.manifestInfo.romId));
        final StringBuilder descriptionBuilder = new StringBuilder();

        // TextUtils.isEmpty treats a null reply from readText the same as an empty one, so either
        // leads to the version fallback.
        if (!TextUtils.isEmpty(url)) {
            descriptionBuilder.append(WebUtils.readText(url));
        } else {
            descriptionBuilder.append(owner.manifestInfo.version);
        }

        owner.handler.post(new DescriptionUpdater(this, descriptionBuilder));
    }
}
