/*
 * Recovery-picker callback that installs the queued paths with whichever recovery the user
 * selects.
 */
package com.valdaza.apps.rom.installer.content;

import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;

class InstallCallback implements RecoveryPrefs.RecoveryCallback {
    final InstallClickListener parent;
    final boolean checkedFirst;
    final boolean checkedSecond;
    final String[] paths;

    InstallCallback(InstallClickListener parent, boolean checkedFirst, boolean checkedSecond, String[] paths) {
        this.parent = parent;
        this.checkedFirst = checkedFirst;
        this.checkedSecond = checkedSecond;
        this.paths = paths;
    }
    /**
     * Forwards the two option states captured at click time, a fixed false third flag and the
     * normalized paths to installRom.
     */
    @Override
    public void onRecoverySelected(String selectedRecovery) {
        // Install with this recovery
        parent.installQueue.installer.installRom(selectedRecovery, checkedFirst, checkedSecond, false, paths);
    }
}
