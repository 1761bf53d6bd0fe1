/*
 * Carries out the TWRP pre-install choices after the user confirms the reboot; commands go to a
 * TWRP command builder in a fixed order, then the device reboots into recovery.
 */
package com.valdaza.apps.rom.installer.flow;

import com.valdaza.apps.rom.installer.flow.RomInstaller2.ActionCallback;
import com.valdaza.apps.rom.installer.recovery.TwrpScripts;
import com.valdaza.apps.rom.installer.utils.RomUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Same steps as TwrpBackupCallback, with zips taken from the parent listener and the Dalvik wipe
 * on its own flag.
 */
class TwrpBackupConfirmCallback implements ActionCallback {

	/**
	 * The parent listener supplies the installer and zips, which are read when onConfirm runs.
	 */
	final TwrpBackupOptionsListener parent;
	final boolean timestamp, wipe, wipeDalvik;

	TwrpBackupConfirmCallback(TwrpBackupOptionsListener parent, boolean timestamp, boolean wipe, boolean wipeDalvik) {
		this.parent = parent;
		this.timestamp = timestamp;
		this.wipe = wipe;
		this.wipeDalvik = wipeDalvik;
	}

	@Override
	public void onConfirm() {
		TwrpScripts.CommandBuilder builder = new TwrpScripts.CommandBuilder(parent.installer.context);
		if (timestamp) {
			String name = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
			// The backup is named by the current local time to the second and passed as a bare
			// name, not a path.
			builder.backupRom(name);
		}
		if (wipe) {
			builder.formatData();
			builder.formatCache();
		}
		if (wipeDalvik) {
			builder.wipeDalvikCache();
		}
		for (String zip : parent.zips) {
			builder.installZip(RomUtils.normalizeSdcardPath(zip));
		}
		builder.rebootIntoRecovery();
	}

	@Override
	public void onCancel() {}

}
