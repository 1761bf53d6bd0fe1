/*
 * Long-click handler that clears the install queue and returns true, so the long press counts as
 * consumed and no ordinary click follows.
 */
package com.valdaza.apps.rom.installer.content;

import android.view.View;

class InstallQueueLongClickListener implements View.OnLongClickListener {
    final RomInstallQueue installQueue;

    InstallQueueLongClickListener(RomInstallQueue installQueue) {
        this.installQueue = installQueue;
    }

    @Override
    public boolean onLongClick(View p1) {
        installQueue.clearQueue();
        return true;
    }
}
