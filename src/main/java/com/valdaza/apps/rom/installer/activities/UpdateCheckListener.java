package com.valdaza.apps.rom.installer.activities;

import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.rom.installer.manifests.types.RomManifestInfo;
import com.valdaza.apps.rom.installer.recovery.RecoveryManifest.RecoveryInfo;
import com.valdaza.apps.rom.installer.update.UpdateNotifier;

/**
 * "Check for updates" from the menu: a found ROM update is posted as a notification, a found
 * recovery update too; after the gapps answer (always posted, and last) the progress dialog closes
 * and, when nothing was found, a toast says so.
 */
class UpdateCheckListener implements UpdateNotifier.UpdateListener {
	final RomInstallerActivity activity;
	final UpdateNotifier checker;
	final ThemedDialog dialog;
	boolean found;

	UpdateCheckListener(RomInstallerActivity activity, UpdateNotifier checker, ThemedDialog dialog) {
		this.activity = activity;
		this.checker = checker;
		this.dialog = dialog;
	}

	@Override
	public void onRecoveryUpdate(RecoveryInfo recovery) {
		if (recovery != null) {
			found = true;
			UpdateNotifier.showRecoveryNotification(activity, recovery);
		}
	}

	@Override
	public void onGappsUpdate(UpdateNotifier.GappsResult gapps) {
		dialog.dismiss();
		if (!gapps.hasUpdate() && !found) {
			Toast.makeText(activity, "No updates found", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onRomUpdate(RomManifestInfo romUpdate) {
		checker.notifyRomUpdate(romUpdate);
	}
}
