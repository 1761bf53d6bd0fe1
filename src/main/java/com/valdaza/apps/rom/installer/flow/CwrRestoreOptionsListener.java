package com.valdaza.apps.rom.installer.flow;

import android.os.RemoteException;
import android.widget.Toast;

import com.koushikdutta.rommanager.api.IClockworkRecoveryScriptBuilder;
import com.valdaza.apps.rom.installer.flow.RomInstaller2.OptionsListener;
import com.valdaza.apps.rom.installer.recovery.RecoveryScripts;
import com.valdaza.apps.rom.installer.utils.RomUtils;

/**
 * Sends the chosen options straight to the bound service, with no reboot confirmation.
 */
class CwrRestoreOptionsListener implements OptionsListener {

	final RomInstaller2 installer;
	final String[] zips;

	CwrRestoreOptionsListener(RomInstaller2 installer, String[] zips) {
		this.installer = installer;
		this.zips = zips;
	}

	@Override
	public void onOptionsSelected(boolean timestamp, boolean wipe, boolean wipeDalvik) {
		try {
			// No null check here, because installZips creates this listener only after romManager
			// was non-null and isPremium() returned true.
			IClockworkRecoveryScriptBuilder romManagerService = installer.romManager.createClockworkRecoveryScriptBuilder();
			// Simple backup
			if (timestamp) {
				romManagerService.backup();
			}
			// Wipe data and cache
			if (wipe) {
				romManagerService.format("/data");
				romManagerService.format("/cache");
			}
			// Wipe the Dalvik cache
			if (wipeDalvik) {
				RecoveryScripts.scheduleDalvikCacheWipe(installer.context);
				romManagerService.runProgram(RecoveryScripts.dalvikCacheScript.getPath(), null);
			}
			for (String file : zips) {
				romManagerService.installZip(RomUtils.normalizeSdcardPath(file));
			}
			// runScript() comes after all other calls.
			romManagerService.runScript();
		} catch (RemoteException e) {
			e.printStackTrace();
			// Only RemoteException is caught; other exceptions propagate.
			Toast.makeText(installer.context, "Failed connecting with ROM Manager", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onDismiss() {}

}
