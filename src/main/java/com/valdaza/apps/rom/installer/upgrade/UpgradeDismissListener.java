/*
 * Ties the upgrade dialog's dismissal to disconnectBilling, so the billing helper is disposed
 * whenever the dialog closes.
 */
package com.valdaza.apps.rom.installer.upgrade;

import android.content.DialogInterface;

final class UpgradeDismissListener implements DialogInterface.OnDismissListener
{
    final PlanUpgradeView owner;

    UpgradeDismissListener(PlanUpgradeView owner)
    {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        owner.disconnectBilling();
    }
}
