/*
 * Remove-button handler for the ZIP info dialog built by ZipItemClickListener; it dismisses that
 * dialog and removes its package from the install queue.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

class RemovePackageListener implements DialogInterface.OnClickListener {
    final ZipItemClickListener parent;
    final RomInstallQueue.InstallPackage installPackage;

    RemovePackageListener(ZipItemClickListener parent, RomInstallQueue.InstallPackage installPackage) {
        this.parent = parent;
        this.installPackage = installPackage;
    }

    @Override
    public void onClick(DialogInterface p1, int p2) {
        // Dismissed before removal so the info dialog does not stay open over the changed list.
        p1.dismiss();
        // Removes the first matching entry and offers to undo it.
        parent.installQueue.removePackage(installPackage);
    }
}
