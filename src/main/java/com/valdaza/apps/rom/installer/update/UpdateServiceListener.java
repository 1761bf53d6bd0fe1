/*
 * Turns update callbacks into notifications for UpdateService. The gapps callback, which the check
 * thread posts last, stops the service.
 */
package com.valdaza.apps.rom.installer.update;

import com.valdaza.apps.rom.installer.manifests.types.RomManifestInfo;
import com.valdaza.apps.rom.installer.recovery.RecoveryManifest.RecoveryInfo;
import com.valdaza.apps.rom.installer.update.UpdateNotifier.GappsResult;
import com.valdaza.apps.rom.installer.update.UpdateNotifier.UpdateListener;

class UpdateServiceListener implements UpdateListener {
	
	final UpdateService service;
	
	UpdateServiceListener(UpdateService service) {
		this.service = service;
	}

	@Override
	public void onRomUpdate(RomManifestInfo rom) {
		if (rom != null)
			service.notifier.notifyRomUpdate(rom);
	}

	@Override
	public void onRecoveryUpdate(RecoveryInfo recovery) {
		// A null recovery shows the generic "New Recoveries Available" title.
		UpdateNotifier.showRecoveryNotification(service, recovery);
	}

	@Override
	public void onGappsUpdate(GappsResult gapps) {
		service.stopSelf();
	}
	
}
