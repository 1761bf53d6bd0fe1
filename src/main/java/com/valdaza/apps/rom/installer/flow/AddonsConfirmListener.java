/*
 * Confirm handler of the addon dialog: it turns each checked addon into a download entry and then
 * starts installation through the owning RomInstaller. The checked array is the one
 * AddonChoiceListener writes, and count must not exceed its length or the list size.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

import com.valdaza.apps.rom.installer.manifests.types.RomSource;
import com.valdaza.apps.util.download.DownloadInfo;

import java.util.List;

class AddonsConfirmListener implements DialogInterface.OnClickListener {

    final RomInstaller owner;
    final int count;
    final boolean[] checked;
    final List list;

    AddonsConfirmListener(RomInstaller owner, int count, boolean[] checked, List list) {
        this.owner = owner;
        this.count = count;
        this.checked = checked;
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Index i names the same dialog row, checked flag and RomSource in list. Unchecked rows
        // are skipped, so with none checked only the downloads queued earlier are installed.
        for (int i = 0; i < count; i++) {
            if (checked[i]) {
                RomSource source = (RomSource) list.get(i);
                DownloadInfo addon = new DownloadInfo("");
                addon.name = source.path;
                // The URL is picked first because the destination path is derived from it.
                addon.url = source.pickRandom();
                addon.dlPath = source.resolvePath(addon.url);
                owner.downloads.add(addon);
            }
        }
        owner.installDownloads();
    }
}
