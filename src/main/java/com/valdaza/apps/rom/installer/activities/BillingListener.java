package com.valdaza.apps.rom.installer.activities;

import android.widget.Toast;

import com.valdaza.apps.rom.installer.license.BillingObserver;
import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;

/**
 * The main screen's billing answers: once billing is known, the startup work runs; a bought item is
 * stored under its product id, which is where the plan check reads it.
 */
class BillingListener implements BillingObserver.PurchaseListener {
	final RomInstallerActivity activity;

	BillingListener(RomInstallerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBillingSupported(boolean supported) {
		RomInstallerActivity.onBillingLoaded(activity);
	}

	@Override
	public void onPurchaseStateChange(String productId, boolean purchased) {
		if (purchased) {
			new RecoveryPrefs(activity).setBoolean(productId, true);
			Toast.makeText(activity, "Thank you!", Toast.LENGTH_LONG).show();
		}
	}
}
