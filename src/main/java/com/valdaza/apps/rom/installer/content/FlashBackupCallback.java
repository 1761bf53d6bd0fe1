/*
 * Confirmation callback that starts an ImageFlashTask for the backup's name with the stored
 * system, data, cache and sdcard flags on confirm; cancelling does nothing.
 */
package com.valdaza.apps.rom.installer.content;

import com.valdaza.apps.rom.installer.flow.RomInstaller2;
import com.valdaza.apps.rom.installer.recovery.flash.ImageFlashTask;

class FlashBackupCallback implements RomInstaller2.ActionCallback {
    final BackupList list;
    final BackupList.RomBackup backup;
    final boolean systemFlag;
    final boolean dataFlag;
    final boolean cacheFlag;
    final boolean sdcardFlag;

    FlashBackupCallback(BackupList list, BackupList.RomBackup backup, boolean systemFlag, boolean dataFlag, boolean cacheFlag, boolean sdcardFlag) {
        this.list = list;
        this.backup = backup;
        this.systemFlag = systemFlag;
        this.dataFlag = dataFlag;
        this.cacheFlag = cacheFlag;
        this.sdcardFlag = sdcardFlag;
    }

    @Override
    public void onConfirm() {
        // The two false arguments are fixed here and do not come from the constructor; no boot
        // flag is stored or passed.
        new ImageFlashTask(list.context).setup(backup.getName(), systemFlag, dataFlag, cacheFlag, false, sdcardFlag, false).start();
    }

    @Override
    public void onCancel() {}
}
