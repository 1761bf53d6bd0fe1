/*
 * Confirmation callback that, once the user accepts, writes a recovery script restoring the backup
 * with the partition flags held by the owning BackupInstallCallback. It then reboots into
 * recovery, and cancelling does nothing.
 */
package com.valdaza.apps.rom.installer.content;

import com.valdaza.apps.rom.installer.flow.RomInstaller2;
import com.valdaza.apps.rom.installer.recovery.RecoveryScripts;
import com.valdaza.apps.rom.installer.utils.RomUtils;

class BackupRestoreCallback2 implements RomInstaller2.ActionCallback {
  final BackupInstallCallback owner;
  
  BackupRestoreCallback2(BackupInstallCallback owner) {
    this.owner = owner;
  }
  
  @Override
  public void onCancel() {}
  
  @Override
  public void onConfirm() {
    // The backup path goes through RomUtils.normalizeSdcardPath before it is placed in the script.
    String backupPath = RomUtils.normalizeSdcardPath(this.owner.backup.fileInfo.path);
    (new RecoveryScripts.ExtendedCommandBuilder(this.owner.list.context)).addHeader().restoreRomFlags(backupPath, this.owner.systemFlag, this.owner.dataFlag, this.owner.cacheFlag, this.owner.sdcardFlag, this.owner.bootFlag).rebootIntoRecovery();
  }
}
