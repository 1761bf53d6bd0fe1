/*
 * Skip button of a partition choice: it closes the dialog, queues nothing for this partition and
 * advances entryIndex. It then shows the next partition if one is left, otherwise the addon dialog
 * if there are addons, otherwise it installs.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

class SkipEntryListener implements DialogInterface.OnClickListener {

    final RomInstaller owner;

    SkipEntryListener(RomInstaller owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.entryIndex++;
        if (owner.entryIndex < owner.manifest.getPartitions().size())
            owner.showEntryChoice();
        else if (owner.manifest.getBackupItems() != null && !owner.manifest.getBackupItems().isEmpty())
            owner.showAddonChoice();
        else
            owner.installDownloads();
    }
}
