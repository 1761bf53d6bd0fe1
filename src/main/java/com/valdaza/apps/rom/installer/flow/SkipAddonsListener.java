/*
 * Skip button of the addon dialog: it closes the dialog and installs only the downloads already
 * queued, adding no addon.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

class SkipAddonsListener implements DialogInterface.OnClickListener {

    final RomInstaller owner;

    SkipAddonsListener(RomInstaller owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.installDownloads();
    }
}
