/*
 * Recovery-picker callback that restores one backup using the partition choices captured when it
 * was constructed.
 */
package com.valdaza.apps.rom.installer.content;

import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;

class BackupRestoreCallback implements RecoveryPrefs.RecoveryCallback {
    final BackupList list;
    final BackupList.RomBackup backup;
    final boolean restoreSystem;
    final boolean restoreData;
    final boolean restoreCache;
    final boolean restoreSdcard;
    final boolean restoreBoot;

    BackupRestoreCallback(BackupList list, BackupList.RomBackup backup, boolean restoreSystem, boolean restoreData, boolean restoreCache, boolean restoreSdcard, boolean restoreBoot) {
        this.list = list;
        this.backup = backup;
        this.restoreSystem = restoreSystem;
        this.restoreData = restoreData;
        this.restoreCache = restoreCache;
        this.restoreSdcard = restoreSdcard;
        this.restoreBoot = restoreBoot;
    }
    /**
     * The recovery name passed in is ignored; only the stored backup and flags reach
     * restoreBackup, with boot and sdcard swapped into that method's parameter order.
     */
    @Override
    public void onRecoverySelected(String recovery) {
        // restoreBackup takes system, data, cache, boot, sdcard.
        list.restoreBackup(backup, restoreSystem, restoreData, restoreCache, restoreBoot, restoreSdcard);
    }
}
