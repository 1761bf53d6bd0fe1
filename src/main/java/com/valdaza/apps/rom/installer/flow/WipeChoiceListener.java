/*
 * Confirm handler of the wipe dialog. It matches owner.lastWipe, the label WipeOptionListener
 * recorded, against the first four option labels and runs the matching action.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

class WipeChoiceListener implements DialogInterface.OnClickListener {

    final RomInstaller2 owner;
    final String[] wipeOptions;

    WipeChoiceListener(RomInstaller2 owner, String[] wipeOptions) {
        this.owner = owner;
        this.wipeOptions = wipeOptions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When no option has been picked, lastWipe is null and the click does nothing, so the
        // dialog stays open.
        if (owner.lastWipe != null) {
            dialog.dismiss();
            // Labels 0, 1 and 2 wipe /data, /cache and dalvik with the current recovery; label 3
            // calls runInBackground.
            if (owner.lastWipe.equals(wipeOptions[0]))
                owner.wipePartition(owner.storage.getCurrentRecovery(), "/data");
            else if (owner.lastWipe.equals(wipeOptions[1]))
                owner.wipePartition(owner.storage.getCurrentRecovery(), "/cache");
            else if (owner.lastWipe.equals(wipeOptions[2]))
                owner.wipePartition(owner.storage.getCurrentRecovery(), "dalvik");
            else if (owner.lastWipe.equals(wipeOptions[3]))
                owner.runInBackground();
        }
    }
}
