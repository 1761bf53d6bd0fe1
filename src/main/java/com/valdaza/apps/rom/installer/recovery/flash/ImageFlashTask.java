package com.valdaza.apps.rom.installer.recovery.flash;

import android.content.Context;

import com.valdaza.apps.rom.installer.recovery.TwrpScripts;

/**
 * Restores a TWRP backup: writes the restore to TWRP's script in the background and reboots into
 * recovery.
 */
public class ImageFlashTask extends Thread {

	final Context context;
	TwrpScripts.CommandBuilder builder;

	public ImageFlashTask(Context context) {
		this.context = context;
	}

	public ImageFlashTask setup(String name, boolean system, boolean data, boolean cache,
			boolean recovery, boolean boot, boolean sdext) {
		builder = new TwrpScripts.CommandBuilder(context).restoreRom(name, system, data, cache,
				recovery, sdext, boot);
		return this;
	}

	@Override
	public void run() {
		builder.rebootIntoRecovery();
	}
}
