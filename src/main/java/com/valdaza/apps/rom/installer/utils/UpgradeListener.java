package com.valdaza.apps.rom.installer.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.valdaza.apps.rom.installer.activities.BillingActivity;
import com.valdaza.apps.rom.installer.activities.HostActivity;
import com.valdaza.apps.rom.installer.activities.RomBrowserActivity;
import com.valdaza.apps.rom.installer.upgrade.PlanUpgradeView;

/**
 * Opens the plan upgrade screen using the billing helper of whichever activity created the dialog.
 * The context is held for as long as the listener lives.
 */
final class UpgradeListener implements DialogInterface.OnClickListener {
    final Context context;
    UpgradeListener(Context context) {
        this.context = context;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(context instanceof RomBrowserActivity) {
            RomBrowserActivity activity = (RomBrowserActivity) context;
            PlanUpgradeView.show(activity, activity.getBillingHelper());

        } else if(context instanceof HostActivity) {
            HostActivity host = (HostActivity) context;
            PlanUpgradeView.show(host, host.getBillingHelper());

        } else if(context instanceof BillingActivity) {
            BillingActivity activity = (BillingActivity) context;
            PlanUpgradeView.show(activity, activity.getBillingHelper());
        }
    }
}
