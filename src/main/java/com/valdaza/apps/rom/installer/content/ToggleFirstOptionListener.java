/*
 * Click handler that inverts the first option checkbox's state; InstallClickListener reads that
 * state when an install starts.
 */
package com.valdaza.apps.rom.installer.content;

import android.view.View;

class ToggleFirstOptionListener implements View.OnClickListener {
    final RomInstallQueue installQueue;

    ToggleFirstOptionListener(RomInstallQueue installQueue) {
        this.installQueue = installQueue;
    }

    @Override
    public void onClick(View p1) {
        installQueue.firstOption.setChecked(!installQueue.firstOption.isChecked());
    }
}
