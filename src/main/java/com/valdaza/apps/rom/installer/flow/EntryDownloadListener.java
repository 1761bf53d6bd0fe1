/*
 * Confirm handler for one partition choice in RomInstaller: it queues the chosen source as a
 * download, advances to the next partition and picks the next step.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

import com.valdaza.apps.rom.installer.manifests.types.RomChoice;
import com.valdaza.apps.rom.installer.manifests.types.RomSource;
import com.valdaza.apps.util.download.DownloadInfo;

class EntryDownloadListener implements DialogInterface.OnClickListener {

    final RomInstaller owner;
    final RomChoice entry;

    EntryDownloadListener(RomInstaller owner, RomChoice entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // selectedEntry is the row EntryIndexListener last stored. showEntryChoice resets it to 0
        // each time, so confirming without a tap picks the first source.
        RomSource entryItem = entry.sources.get(owner.selectedEntry);
        DownloadInfo d = new DownloadInfo("");
        d.name = entryItem.path;
        d.url = entryItem.pickRandom();
        d.dlPath = entryItem.resolvePath(d.url);
        owner.downloads.add(d);
        owner.entryIndex++;
        // Example: with two partitions, confirming the first sets entryIndex to 1 and shows the
        // second choice. Confirming that one sets it to 2, so addons are offered if any exist;
        // otherwise the downloads install.
        if (owner.entryIndex < owner.manifest.getPartitions().size())
            owner.showEntryChoice();
        else if (owner.manifest.getBackupItems() != null && !owner.manifest.getBackupItems().isEmpty())
            owner.showAddonChoice();
        else
            owner.installDownloads();
    }
}
