/*
 * Runs the confirmed "cwr_unofficial" install that installRom queues through confirmReboot: an
 * extended command builder gets an optional backup, a data and cache format, a Dalvik cache wipe
 * and each zip, then the device reboots into recovery.
 */
package com.valdaza.apps.rom.installer.flow;

import com.valdaza.apps.rom.installer.flow.RomInstaller2.ActionCallback;
import com.valdaza.apps.rom.installer.recovery.RecoveryScripts;
import com.valdaza.apps.rom.installer.utils.RomUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

class CwrUnofficialBackupCallback implements ActionCallback {

	final RomInstaller2 installer;
	final boolean timestamp, wipe, wipeDalvik;
	final String[] zips;

	CwrUnofficialBackupCallback(RomInstaller2 installer, boolean timestamp, boolean wipe, boolean wipeDalvik, String[] zips) {
		this.installer = installer;
		this.timestamp = timestamp;
		this.wipe = wipe;
		this.wipeDalvik = wipeDalvik;
		this.zips = zips;
	}

	@Override
	public void onCancel() {}

	@Override
	public void onConfirm() {
		RecoveryScripts.ExtendedCommandBuilder ecb = new RecoveryScripts.ExtendedCommandBuilder(installer.context);
		if (timestamp) {
			// Each backup gets a folder under the backup folder named by the current local time to
			// the second, so two runs in the same second get the same name.
			String name = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
			File backupFolder = new File(installer.storage.getBackupFolder(), name);
			ecb.backupRom(backupFolder.getPath());
		}
		if (wipe) {
			ecb.formatData();
			ecb.formatCache();
		}
		// The Dalvik wipe follows the wipe flag, or its own.
		if (wipe || wipeDalvik) {
			ecb.wipeDalvikCache();
		}
		for (String zip : zips) {
			ecb.installZip(RomUtils.normalizeSdcardPath(zip));
		}
		// The reboot is queued last, after every other command was added to the builder.
		ecb.rebootIntoRecovery();
	}

}
