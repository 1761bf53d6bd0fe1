package com.valdaza.apps.rom.installer.content;

import com.valdaza.apps.rom.installer.flow.RomInstaller2;
import com.valdaza.apps.rom.installer.recovery.RecoveryScripts;
import com.valdaza.apps.rom.installer.utils.RomUtils;

/**
 * Confirm action that queues a recovery restore of the chosen partitions and then reboots into
 * recovery. Cancel leaves nothing queued.
 */
class RestoreOptionsCallback implements RomInstaller2.ActionCallback {
  final boolean restoreBoot;
  
  final boolean restoreCache;
  
  final boolean restoreData;
  
  final boolean restoreSdcard;
  
  final boolean restoreSystem;
  
  final BackupList.RomBackup backup;
  
  final BackupList list;
  
  /**
   * Flag order is system, data, cache, sdcard, boot. This matches the order restoreRomFlags takes,
   * so swapping arguments restores the wrong partitions.
   */
  RestoreOptionsCallback(BackupList paramBackupList, BackupList.RomBackup paramRomBackup, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, boolean paramBoolean4, boolean paramBoolean5) {
    this.list = paramBackupList;
    this.backup = paramRomBackup;
    this.restoreSystem = paramBoolean1;
    this.restoreData = paramBoolean2;
    this.restoreCache = paramBoolean3;
    this.restoreSdcard = paramBoolean4;
    this.restoreBoot = paramBoolean5;
  }
  
  @Override
  public void onCancel() {}
  
  @Override
  public void onConfirm() {
    String str1 = RomUtils.normalizeSdcardPath(this.backup.fileInfo.path);
    (new RecoveryScripts.ExtendedCommandBuilder(this.list.context)).addHeader().restoreRomFlags(str1, this.restoreSystem, this.restoreData, this.restoreCache, this.restoreSdcard, this.restoreBoot).rebootIntoRecovery();
  }
}
