package com.valdaza.apps.rom.installer.recovery;

import android.content.Context;

/**
 * TWRP's open recovery script (/cache/recovery/openrecoveryscript), which TWRP runs when it starts.
 */
public class TwrpScripts {

	public static final String OPEN_RECOVERY_SCRIPT = "/cache/recovery/openrecoveryscript";

	/** Builds an open recovery script; {@link #rebootIntoRecovery()} writes it and reboots. */
	public static class CommandBuilder {
		final Context context;
		final StringBuilder script = new StringBuilder();

		public CommandBuilder(Context context) {
			this.context = context;
		}

		CommandBuilder add(String command) {
			script.append(command).append('\n');
			return this;
		}

		/** Backs up system, data, cache and boot under the given name. */
		public CommandBuilder backupRom(String name) {
			return add("backup SDCB " + name);
		}

		/** Restores the named backup; the flags pick the partitions. */
		public CommandBuilder restoreRom(String name, boolean system, boolean data, boolean cache,
				boolean recovery, boolean sdext, boolean boot) {
			return add("restore " + name + " " + (system ? "S" : "") + (data ? "D" : "")
					+ (cache ? "C" : "") + (recovery ? "R" : "") + (sdext ? "E" : "") + (boot ? "B" : ""));
		}

		public CommandBuilder formatData() {
			return add("wipe data");
		}

		public CommandBuilder formatCache() {
			return add("wipe cache");
		}

		public CommandBuilder wipeDalvikCache() {
			return add("wipe dalvik");
		}

		public CommandBuilder installZip(String path) {
			return add("install " + path);
		}

		public boolean rebootIntoRecovery() {
			return RecoveryScripts.writeAndReboot(OPEN_RECOVERY_SCRIPT, script.toString());
		}
	}
}
