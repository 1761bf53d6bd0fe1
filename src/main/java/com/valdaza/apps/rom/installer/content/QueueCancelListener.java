/*
 * Dialog button handler that sets the queue's shared cancelled flag, which FlashableZipScanner
 * polls to stop without posting its dialog, then dismisses.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

class QueueCancelListener implements DialogInterface.OnClickListener {
    final RomInstallQueue installQueue;

    QueueCancelListener(RomInstallQueue installQueue) {
        this.installQueue = installQueue;
    }

    @Override
    public void onClick(DialogInterface dlg, int which) {
        installQueue.cancelled = true;
        dlg.dismiss();
    }
}
