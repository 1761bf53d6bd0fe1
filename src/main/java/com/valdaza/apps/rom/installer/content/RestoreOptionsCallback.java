/*
 * Confirmation callback carrying the partitions chosen for a selective restore. When the user
 * confirms, it builds a recovery script that restores the backup at the normalized path with these
 * five flags, then reboots into recovery. Cancelling does nothing.
 */
package com.valdaza.apps.rom.installer.content;

import com.valdaza.apps.rom.installer.flow.RomInstaller2;
import com.valdaza.apps.rom.installer.recovery.RecoveryScripts;
import com.valdaza.apps.rom.installer.utils.RomUtils;

class RestoreOptionsCallback implements RomInstaller2.ActionCallback {
  /**
   * Each flag decides whether one part of the backup is restored, and the flags are passed to
   * restoreRomFlags in the order system, data, cache, sdcard, boot.
   */
  final boolean restoreBoot;
  
  final boolean restoreCache;
  
  final boolean restoreData;
  
  final boolean restoreSdcard;
  
  final boolean restoreSystem;
  
  final BackupList.RomBackup backup;
  
  final BackupList list;
  
  /**
   * The constructor takes the flags in that same order, which differs from the order the fields
   * are declared in.
   */
  RestoreOptionsCallback(BackupList list, BackupList.RomBackup backup, boolean restoreSystem, boolean restoreData, boolean restoreCache, boolean restoreSdcard, boolean restoreBoot) {
    this.list = list;
    this.backup = backup;
    this.restoreSystem = restoreSystem;
    this.restoreData = restoreData;
    this.restoreCache = restoreCache;
    this.restoreSdcard = restoreSdcard;
    this.restoreBoot = restoreBoot;
  }
  
  @Override
  public void onCancel() {}
  
  @Override
  public void onConfirm() {
    String backupPath = RomUtils.normalizeSdcardPath(this.backup.fileInfo.path);
    (new RecoveryScripts.ExtendedCommandBuilder(this.list.context)).addHeader().restoreRomFlags(backupPath, this.restoreSystem, this.restoreData, this.restoreCache, this.restoreSdcard, this.restoreBoot).rebootIntoRecovery();
  }
}
