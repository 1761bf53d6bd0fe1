/*
 * Carries out the "cwr_unofficial" pre-install choices once the user confirms the reboot: commands
 * go to an extended command builder in a fixed order, then the device reboots into recovery.
 */
package com.valdaza.apps.rom.installer.flow;

import com.valdaza.apps.rom.installer.flow.RomInstaller2.ActionCallback;
import com.valdaza.apps.rom.installer.recovery.RecoveryScripts;
import com.valdaza.apps.rom.installer.utils.RomUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Same steps as CwrUnofficialBackupCallback, with zips taken from the parent listener and the
 * Dalvik wipe on its own flag.
 */
class CwrUnofficialBackupConfirmCallback implements ActionCallback {

	/**
	 * The parent listener supplies the context, storage and zip list, which are read when
	 * onConfirm runs.
	 */
	final CwrUnofficialBackupOptionsListener parent;
	final boolean timestamp, wipe, wipeDalvik;

	CwrUnofficialBackupConfirmCallback(CwrUnofficialBackupOptionsListener parent, boolean timestamp, boolean wipe, boolean wipeDalvik) {
		this.parent = parent;
		this.timestamp = timestamp;
		this.wipe = wipe;
		this.wipeDalvik = wipeDalvik;
	}

	@Override
	public void onConfirm() {
		RecoveryScripts.ExtendedCommandBuilder ecb = new RecoveryScripts.ExtendedCommandBuilder(parent.installer.context);
		if (timestamp) {
			String name = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
			File backupFolder = new File(parent.installer.storage.getBackupFolder(), name);
			ecb.backupRom(backupFolder.getPath());
		}
		if (wipe) {
			ecb.formatData();
			ecb.formatCache();
		}
		if (wipeDalvik) {
			ecb.wipeDalvikCache();
		}
		// Each zip path is normalized to the sdcard form before it is queued; an empty zip list
		// queues no installs but still reboots.
		for (String path : parent.zips) {
			ecb.installZip(RomUtils.normalizeSdcardPath(path));
		}
		ecb.rebootIntoRecovery();
	}

	@Override
	public void onCancel() {}

}
