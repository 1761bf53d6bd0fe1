/*
 * Dispatches a choice from a ROM backup's action menu by looking up the string resource id of the
 * chosen row in BackupList.restoreMenuItems. Plain restore passes true for all five partitions,
 * while advanced restore opens the options dialog instead. The dialog is dismissed after every
 * choice, including ids that match no branch.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

import com.valdaza.apps.rom.installer.activities.RomInstallerActivity;
import com.valdaza.apps.rom.installer.upgrade.PlanUpgradeView;
import com.jrummyapps.common.R;

class RomActionListener2 implements DialogInterface.OnClickListener {
  final BackupList.RomBackup backup;
  
  final BackupList list;
  
  RomActionListener2(BackupList list, BackupList.RomBackup backup) {
    this.list = list;
    this.backup = backup;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Column zero of each row holds the label's resource id, so the row order in restoreMenuItems
    // must match the order of the items shown.
    int i = BackupList.restoreMenuItems[which][0];
    if (i == R.string.restore) {
      this.list.restoreBackup(this.backup, true, true, true, true, true);
    } else if (i == R.string.rename) {
      this.list.showRenameDialog(this.backup);
    } else if (i == R.string.delete) {
      this.list.confirmDelete(this.backup);
    } else if (i == R.string.advanced_restore) {
      this.list.showRestoreOptions(this.backup);
    } else if (i == R.string.properties) {
      // Properties turns the backup's icon resource into a drawable for the properties view.
      this.list.showProperties(this.backup.fileInfo, this.list.getDrawable(this.backup.getIcon()));
    } else if (i == R.string.extract) {
      PlanUpgradeView.Plan plan = PlanUpgradeView.detectPlan(this.list.getContext());
      // Extraction is allowed for the Gold or Developer plan, developer mode, or the listed
      // package. Otherwise an upgrade prompt appears only inside RomInstallerActivity; in any other host
      // nothing happens.
      if (plan == PlanUpgradeView.Plan.Gold || PlanUpgradeView.developerMode || plan == PlanUpgradeView.Plan.Developer || this.list.context.getPackageName().equals("com.example.liberty.toolboxpro")) {
        this.list.scanBackupFiles(this.backup);
      } else if (this.list.context instanceof RomInstallerActivity) {
        RomInstallerActivity hostActivity = (RomInstallerActivity)this.list.context;
        PlanUpgradeView.show2(hostActivity, hostActivity.getBillingHelper());
      } 
    } 
    dialog.dismiss();
  }
}
