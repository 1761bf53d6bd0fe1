package com.valdaza.apps.rom.installer.recovery;

import android.content.Context;

import com.valdaza.apps.root.RebootUtils;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.shell.Shell;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * ClockworkMod's extended command script (/cache/recovery/extendedcommand), which a ClockworkMod
 * recovery runs when it starts, and the way to write a recovery's script and reboot into it.
 */
public class RecoveryScripts {

	public static final String EXTENDED_COMMAND = "/cache/recovery/extendedcommand";

	/** The Dalvik cache wipe that ROM Manager runs as a script. */
	public static final File dalvikCacheScript = new File(RootUtils.getSdcardPath(),
			"rom_installer/wipe_dalvik_cache");

	private static final String WIPE_DALVIK = "mount(\"/data\");\n"
			+ "delete_recursive(\"/data/dalvik-cache\");\n"
			+ "mount(\"/cache\");\n"
			+ "delete_recursive(\"/cache/dalvik-cache\");\n";

	/** Writes the Dalvik cache wipe to {@link #dalvikCacheScript}. */
	public static boolean scheduleDalvikCacheWipe(Context context) {
		try {
			dalvikCacheScript.getParentFile().mkdirs();
			FileWriter writer = new FileWriter(dalvikCacheScript);
			try {
				writer.write(WIPE_DALVIK);
			} finally {
				writer.close();
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** Writes the script where the recovery reads it (as root), then reboots into recovery. */
	static boolean writeAndReboot(String path, String script) {
		String dir = path.substring(0, path.lastIndexOf('/'));
		Shell.ShellResult result = RootUtils.runCommand("mkdir -p " + dir,
				"printf '%s' '" + script.replace("'", "'\\''") + "' > " + path);
		if (result == null || !result.isSuccess()) {
			return false;
		}
		return RebootUtils.rebootTo(RebootUtils.RebootType.Reboot_Recovery);
	}

	/** Builds an extended command script; {@link #rebootIntoRecovery()} writes it and reboots. */
	public static class ExtendedCommandBuilder {
		final Context context;
		final StringBuilder script = new StringBuilder();

		public ExtendedCommandBuilder(Context context) {
			this.context = context;
		}

		private ExtendedCommandBuilder add(String command) {
			script.append(command).append('\n');
			return this;
		}

		public ExtendedCommandBuilder addHeader() {
			return add("ui_print(\"ROM Installer\");");
		}

		public ExtendedCommandBuilder backupRom(String path) {
			return add("backup_rom(\"" + path + "\");");
		}

		/** Restores the backup at path; a partition left out is passed as "no" + its name. */
		public ExtendedCommandBuilder restoreRomFlags(String path, boolean system, boolean data,
				boolean cache, boolean sdext, boolean boot) {
			return add("restore_rom(\"" + path + "\", \"" + (boot ? "" : "no") + "boot\", \""
					+ (system ? "" : "no") + "system\", \"" + (data ? "" : "no") + "data\", \""
					+ (cache ? "" : "no") + "cache\", \"" + (sdext ? "" : "no") + "sd-ext\");");
		}

		public ExtendedCommandBuilder formatPartition(String partition) {
			return add("format(\"" + partition + "\");");
		}

		public ExtendedCommandBuilder formatData() {
			return formatPartition("/data");
		}

		public ExtendedCommandBuilder formatCache() {
			return formatPartition("/cache");
		}

		public ExtendedCommandBuilder wipeDalvikCache() {
			script.append(WIPE_DALVIK);
			return this;
		}

		public ExtendedCommandBuilder installZip(String path) {
			return add("install_zip(\"" + path + "\");");
		}

		public boolean rebootIntoRecovery() {
			return writeAndReboot(EXTENDED_COMMAND, script.toString());
		}
	}
}
