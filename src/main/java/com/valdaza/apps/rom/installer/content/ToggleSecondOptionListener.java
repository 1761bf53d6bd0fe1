/*
 * Click handler that inverts the second option checkbox's state; InstallClickListener reads that
 * state when an install starts.
 */
package com.valdaza.apps.rom.installer.content;

import android.view.View;

class ToggleSecondOptionListener implements View.OnClickListener {
    final RomInstallQueue installQueue;

    ToggleSecondOptionListener(RomInstallQueue installQueue) {
        this.installQueue = installQueue;
    }

    @Override
    public void onClick(View p1) {
        installQueue.secondOption.setChecked(!installQueue.secondOption.isChecked());
    }
}
