/*
 * Callback for a restore-from-backup confirmation that carries the backup and five partition
 * flags; confirming asks the installer to confirm a reboot, and cancelling does nothing.
 */
package com.valdaza.apps.rom.installer.content;

import com.valdaza.apps.rom.installer.flow.RomInstaller2;

class BackupInstallCallback implements RomInstaller2.ActionCallback {
    final BackupList list;
    final RomInstaller2 installer;
    final BackupList.RomBackup backup;
    final boolean systemFlag;
    final boolean dataFlag;
    final boolean cacheFlag;
    final boolean sdcardFlag;
    final boolean bootFlag;

    BackupInstallCallback(BackupList list, RomInstaller2 installer, BackupList.RomBackup backup, boolean systemFlag, boolean dataFlag, boolean cacheFlag, boolean sdcardFlag, boolean bootFlag) {
        this.list = list;
        this.installer = installer;
        this.backup = backup;
        this.systemFlag = systemFlag;
        this.dataFlag = dataFlag;
        this.cacheFlag = cacheFlag;
        this.sdcardFlag = sdcardFlag;
        this.bootFlag = bootFlag;
    }

    /**
     * Passes itself to BackupRestoreCallback2, which thereby gets a reference to the list,
     * installer, backup and flags kept in these fields.
     */
    @Override
    public void onConfirm() {
        installer.confirmReboot(new BackupRestoreCallback2(this));
    }

    @Override
    public void onCancel() {}

}
