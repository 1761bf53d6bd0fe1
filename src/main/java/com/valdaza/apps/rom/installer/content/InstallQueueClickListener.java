/*
 * Click handler that only calls the install queue's openZipPicker; it holds no state besides the
 * queue reference.
 */
package com.valdaza.apps.rom.installer.content;

import android.view.View;

class InstallQueueClickListener implements View.OnClickListener {
    final RomInstallQueue installQueue;

    InstallQueueClickListener(RomInstallQueue installQueue) {
        this.installQueue = installQueue;
    }

    @Override
    public void onClick(View p1) {
        installQueue.openZipPicker();
    }
}
