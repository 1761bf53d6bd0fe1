/*
 * Runs the TWRP install that installRom queues through confirmReboot: a TWRP command builder gets
 * an optional backup, a data and cache format, a Dalvik cache wipe and each zip, then the device
 * reboots into recovery.
 */
package com.valdaza.apps.rom.installer.flow;

import com.valdaza.apps.rom.installer.flow.RomInstaller2.ActionCallback;
import com.valdaza.apps.rom.installer.recovery.TwrpScripts;
import com.valdaza.apps.rom.installer.utils.RomUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class TwrpBackupCallback implements ActionCallback {

	final RomInstaller2 installer;
	final boolean timestamp, wipe, wipeDalvik;
	final String[] zips;

	TwrpBackupCallback(RomInstaller2 installer, boolean timestamp, boolean wipe, boolean wipeDalvik, String[] zips) {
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
		TwrpScripts.CommandBuilder builder = new TwrpScripts.CommandBuilder(installer.context);
		if (timestamp) {
			// Unlike the unofficial CWR path, TWRP gets only the time-stamped name, with no backup
			// folder path.
			String name = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
			builder.backupRom(name);
		}
		if (wipe) {
			builder.formatData();
			builder.formatCache();
		}
		// The Dalvik cache wipe follows the data and cache wipe, or its own flag.
		if (wipe || wipeDalvik) {
			builder.wipeDalvikCache();
		}
		// Zip paths are normalized to the sdcard form before they are queued.
		for (String zip : zips) {
			builder.installZip(RomUtils.normalizeSdcardPath(zip));
		}
		builder.rebootIntoRecovery();
	}

}
