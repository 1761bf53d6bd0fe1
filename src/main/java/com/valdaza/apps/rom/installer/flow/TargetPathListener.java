/*
 * Recovery-selection callback that passes the recovery type the user picked, together with the
 * stored target path, to RomInstaller2.wipePartition.
 */
package com.valdaza.apps.rom.installer.flow;

import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;

class TargetPathListener implements RecoveryPrefs.RecoveryCallback {

    final RomInstaller2 owner;
    final String path;

    TargetPathListener(RomInstaller2 owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onRecoverySelected(String recoveryType) {
        owner.wipePartition(recoveryType, path);
    }
}
