/*
 * Install-button handler that checks the queue is not empty and converts every queued path with
 * RomUtils.normalizeSdcardPath. It then calls installRom with the saved recovery or, if none has
 * been picked, asks for one first through InstallCallback.
 */
package com.valdaza.apps.rom.installer.content;

import android.view.View;

import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;
import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;
import com.valdaza.apps.rom.installer.utils.RomUtils;

class InstallClickListener implements View.OnClickListener {
    final RomInstallQueue installQueue;

    InstallClickListener(RomInstallQueue installQueue) {
        this.installQueue = installQueue;
    }

    @Override
    public void onClick(final View p1) {
        RecoveryPrefs p = new RecoveryPrefs(installQueue.getContext());
        String s = p.getCurrentRecovery();
        // Both option states are read at click time, so toggling them while the picker is open
        // does not change this install.
        final boolean flag1 = installQueue.firstOption.isChecked();
        final boolean flag2 = installQueue.secondOption.isChecked();
        final int count = installQueue.installPackages.size();
        // An empty queue only shows a five-second hint; nothing else runs.
        if (count == 0) {
            Crouton alerter = Crouton.makeText(installQueue.getActivity2(), "PLEASE ADD ZIPS FIRST", Style.INFO, installQueue.getRootView2());
            alerter.setConfiguration(new Configuration.Builder().setDuration(5000).build());
            alerter.show();
        } else {
            String[] paths = new String[count];
            // Paths keep queue order: two queued packages give a two-element array whose index 0
            // is the first package added.
            for (int i = 0; i < count; i++) {
                RomInstallQueue.InstallPackage ip = (RomInstallQueue.InstallPackage) installQueue.installPackages.get(i);
                paths[i] = RomUtils.normalizeSdcardPath(ip.path);
            }
            // Both a stored recovery and a true picked_recovery preference are needed to skip the
            // picker; if either is missing the picker is shown.
            if (s != null && p.getBoolean("picked_recovery", false)) {
                installQueue.installer.installRom(s, flag1, flag2, false, paths);
            } else {
                p.showRecoveryPicker(new InstallCallback(this, flag1, flag2,
                        paths), -1);
            }
        }
    }
}
