/*
 * ActionCallback whose confirm builds a recovery command script that starts with the header, backs
 * up the ROM to the given file's path and reboots into recovery; cancel does nothing.
 */
package com.valdaza.apps.rom.installer.flow;

import com.valdaza.apps.rom.installer.recovery.RecoveryScripts;

import java.io.File;

class CwrUnofficialNamedBackupCallback implements RomInstaller2.ActionCallback {

    final RomInstaller2 owner;
    final File file;

    CwrUnofficialNamedBackupCallback(RomInstaller2 owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void onConfirm() {
        new RecoveryScripts.ExtendedCommandBuilder(owner.context)
                .addHeader()
                .backupRom(file.getPath())
                .rebootIntoRecovery();
    }

    @Override
    public void onCancel() {
    }
}
