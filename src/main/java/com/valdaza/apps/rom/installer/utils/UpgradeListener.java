/*
 * Click handler for the changelog's upgrade button; it opens the plan upgrade view with the
 * activity's billing helper.
 */
package com.valdaza.apps.rom.installer.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.valdaza.apps.rom.installer.activities.RomInstallerActivity;
import com.valdaza.apps.rom.installer.upgrade.PlanUpgradeView;

final class UpgradeListener implements DialogInterface.OnClickListener {
    final Context context;
    UpgradeListener(Context context) {
        this.context = context;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Does nothing unless the stored context is a RomInstallerActivity, which supplies the
        // billing helper.
        if(context instanceof RomInstallerActivity) {
            RomInstallerActivity activity = (RomInstallerActivity) context;
            PlanUpgradeView.show2(activity, activity.getBillingHelper());
        }
    }
}
