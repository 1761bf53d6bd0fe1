/*
 * ActionCallback whose confirm writes a recovery command script made of the header and a format of
 * the stored partition path, then reboots into recovery; cancel does nothing.
 */
package com.valdaza.apps.rom.installer.flow;

import com.valdaza.apps.rom.installer.recovery.RecoveryScripts;

class DownloadPathCallback implements RomInstaller2.ActionCallback {

    final RomInstaller2 owner;
    final String path;

    DownloadPathCallback(RomInstaller2 owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onConfirm() {
        new RecoveryScripts.ExtendedCommandBuilder(owner.context)
                .addHeader()
                .formatPartition(path)
                .rebootIntoRecovery();
    }

    @Override
    public void onCancel() {
    }
}
