/*
 * Undo handler for a removal message that reads the removed install package and its old index from
 * the bundle's install_package and pos entries, reinserts it and refreshes the list.
 */
package com.valdaza.apps.rom.installer.content;

import android.os.Bundle;
import android.os.Parcelable;

import com.valdaza.apps.views.MessageBar;

class MessageBarRestoreListener implements MessageBar.RestoreListener {
    final RomInstallQueue installQueue;

    MessageBarRestoreListener(RomInstallQueue installQueue) {
        this.installQueue = installQueue;
    }

    @Override
    public void onRestore(Parcelable parcelable) {
        Bundle bundle = (Bundle) parcelable;
        RomInstallQueue.InstallPackage removedPackage = (RomInstallQueue.InstallPackage) bundle.getParcelable("install_package");
        int removedPos = bundle.getInt("pos");
        int size = installQueue.installPackages.size();
        // The index is clamped: if the queue is empty or shorter than the old index, the package
        // goes to the end. Example: removed at 4 with 2 items left lands at index 2.
        if (size == 0) {
            installQueue.installPackages.add(removedPackage);
        } else if (removedPos >= size) {
            installQueue.installPackages.add(size, removedPackage);
        } else {
            installQueue.installPackages.add(removedPos, removedPackage);
        }
        installQueue.refreshList();
    }
}
