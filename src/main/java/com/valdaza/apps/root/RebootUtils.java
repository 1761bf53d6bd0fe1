/*
 * Reboots, powers off or restarts parts of an Android device by running root shell commands
 * through RootUtils.runCommand. rebootTo picks commands for each RebootType and first tries a
 * reboot binary found on PATH, then one from the app data directories or the bare name reboot. The
 * special recovery path first asks getRecoveryCommandForDevice for a per-device command, matched
 * on Build.DEVICE or Build.MODEL. It falls back to the plain recovery reboot when no command is
 * known or the command fails.
 */
package com.valdaza.apps.root;

import android.os.Build;

import com.valdaza.apps.root.shell.Shell.ShellResult;

public class RebootUtils {

	/**
	 * Each constant has its own returning case in rebootTo; a constant added without a case would
	 * reach the end of the switch and return false.
	 */
	public static enum RebootType {
		Reboot, Hot_Reboot, Shutdown, Reboot_Recovery, Special_Reboot_Recovery, Reboot_Bootloader, Restart_Statusbar
	}

	public static boolean rebootTo(RebootType type) {
		boolean success = false;
		ShellResult result;
		// reboot is the PATH lookup and is used first in each reboot case. reboot2 is the app data
		// copy and defaults to the bare command name, so the second try always has a command
		// string.
		String reboot = BinaryFinder.findInPath("reboot");
		String reboot2 = BinaryFinder.findInAppDataDirs("reboot");
		if (reboot2 == null)
			reboot2 = "reboot";
		String busybox;

		switch (type) {
		// Each reboot-style case runs the first binary and tries reboot2 only when that fails,
		// returning the result of the second attempt.
		case Reboot:
			result = RootUtils.runCommand(reboot);
			if (result.isSuccess())
				return true;
			result = RootUtils.runCommand(reboot2);
			return result.isSuccess();

		case Shutdown:
			// The -p argument asks reboot to power off instead of restarting.
			result = RootUtils.runCommand(reboot + " -p");
			if (result.isSuccess())
				return true;
			result = RootUtils.runCommand(reboot2 + " -p");
			return result.isSuccess();

		case Reboot_Recovery:
			result = RootUtils.runCommand(reboot + " recovery");
			if (result.isSuccess())
				return true;
			result = RootUtils.runCommand(reboot2 + " recovery");
			return result.isSuccess();

		case Special_Reboot_Recovery:
			return tryDeviceRecoveryReboot();

		case Reboot_Bootloader:
			result = RootUtils.runCommand(reboot + " bootloader");
			if (result.isSuccess())
				return true;
			result = RootUtils.runCommand(reboot2 + " bootloader");
			return result.isSuccess();

		case Hot_Reboot:
			// Tries up to four commands in order: PATH busybox killall zygote, then system_server,
			// then the same two with the app data busybox. With no app data busybox it stops after
			// the first two and returns false.
			busybox = BinaryFinder.findInPath("busybox");
			String busybox2;
			result = RootUtils.runCommand(new String[] { busybox + " killall zygote" });
			if (result.isSuccess())
				return true;
			result = RootUtils.runCommand(new String[] { busybox + " killall system_server" });
			if (result.isSuccess())
				return true;
			busybox2 = BinaryFinder.findInAppDataDirs("busybox");
			if (busybox2 == null)
				return false;
			result = RootUtils.runCommand(new String[] { busybox2 + " killall zygote" });
			if (result.isSuccess())
				return true;
			result = RootUtils.runCommand(new String[] { busybox2 + " killall system_server" });
			return result.isSuccess();

		case Restart_Statusbar:
			// Same two-step busybox fallback as Hot_Reboot, with a single target process.
			busybox = BinaryFinder.findInPath("busybox");
			result = RootUtils.runCommand(new String[] { busybox
					+ " killall com.android.systemui" });
			if (result.isSuccess())
				return true;
			busybox2 = BinaryFinder.findInAppDataDirs("busybox");
			if (busybox2 == null)
				return false;
			result = RootUtils.runCommand(new String[] { busybox2
					+ " killall com.android.systemui" });
			return result.isSuccess();
		}

		return success;
	}

	public static boolean tryDeviceRecoveryReboot() {
		boolean success = false;
		// null means no special command is known for this device.
		String cmd = getRecoveryCommandForDevice();

		if (cmd != null) {
			ShellResult r = RootUtils.runCommand(cmd);
			success = r.isSuccess();
		}

		// Falls back to rebootTo(Reboot_Recovery) when cmd is null or failed; that case never
		// calls back here, so there is no loop.
		return !success ? rebootTo(RebootType.Reboot_Recovery) : success;
	}

	public static String getRecoveryCommandForDevice() {
		String device = Build.DEVICE;
	    String model = Build.MODEL;
	    
	    // Matches are exact and case-sensitive against either Build.DEVICE or Build.MODEL, checked
	    // top to bottom with the first hit winning; several codenames share the same command
	    // string.
	    if (device.equals("droidx") || model.equals("droidx"))
          return "rm /cache/recovery/command ; echo 1 > /data/.recovery_mode ; sync ; reboot";
	    else if (device.equals("shadow") || model.equals("shadow"))
          return "rm /cache/recovery/command ; echo 1 > /data/.recovery_mode ; sync ; reboot";
	    else if (device.equals("droid2") || model.equals("droid2"))
          return "rm /cache/recovery/command ; echo 1 > /data/.recovery_mode ; sync ; reboot";
	    else if (device.equals("vega") || model.equals("vega"))
            return "echo start > /proc/ota";
	    else if (device.equals("encore") || model.equals("encore"))
            return "dd if=/dev/zero of=/rom/bcb bs=64 count=1 ; echo 'recovery' >> /rom/bcb ; reboot";
		else if (device.equals("captivatemtd") || model.equals("captivatemtd"))
			return "echo 1 > /cache/.startrecovery ; sync ; reboot";
		else if (device.equals("showcasemtd") || model.equals("showcasemtd"))
			return "echo 1 > /cache/.startrecovery ; sync ; reboot";
		else if (device.equals("mesmerizemtd") || model.equals("mesmerizemtd"))
			return "echo 1 > /cache/.startrecovery ; sync ; reboot";
		else if (device.equals("fascinatemtd") || model.equals("fascinatemtd"))
			return "echo 1 > /cache/.startrecovery ; sync ; reboot";
		else if (device.equals("vibrantmtd") || model.equals("vibrantmtd"))
			return "echo 1 > /cache/.startrecovery ; sync ; reboot";
		else if (device.equals("galaxysbmtd") || model.equals("galaxysbmtd"))
			return "echo 1 > /cache/.startrecovery ; sync ; reboot";
		else if (device.equals("galaxysmtd") || model.equals("galaxysmtd"))
			return "echo 1 > /cache/.startrecovery ; sync ; reboot";
		else if (device.equals("p999") || model.equals("p999"))
			return "echo 'boot-recovery' | dd of=/dev/block/mmcblk0p3 seek=6144 bs=1 ; reboot";
		else if (device.equals("p990") || model.equals("p990"))
			return "echo 'boot-recovery' | dd of=/dev/block/mmcblk0p3 seek=6144 bs=1 ; reboot";
		else if (device.equals("p920") || model.equals("p920"))	
			return "echo '518 R 1' > /sys/kernel/kobject_lge_nvdata/dynamic_nvdata_raw_write ; reboot";
		else if (device.equals("droid2we") || model.equals("droid2we"))
			return "rm /cache/recovery/command ; echo 1 > /data/.recovery_mode ; sync ; reboot";
		else if (device.equals("targa") || model.equals("targa"))
			return "rm /cache/recovery/command ; echo 1 > /data/.recovery_mode ; sync ; reboot";
		else if (device.equals("daytona") || model.equals("daytona"))
			return "rm /cache/recovery/command ; echo 1 > /data/.recovery_mode ; sync ; reboot";
		else if (device.equals("solana") || model.equals("solana"))
			return "rm /cache/recovery/command ; echo 1 > /data/.recovery_mode ; sync ; reboot";
		else if (device.equals("epicmtd") || model.equals("epicmtd"))
			return "/system/xbin/busybox devmem 0x57fff800 32 0x5EC0B007; sync ; reboot";
		else if (device.equals("maserati") || model.equals("maserati"))
			return "rm /cache/recovery/command ; echo 1 > /data/.recovery_mode ; sync ; reboot";
		else if (device.equals("spyder") || model.equals("spyder"))
			return "rm /cache/recovery/command ; echo 1 > /data/.recovery_mode ; sync ; reboot";
		else if (device.equals("p1") || model.equals("p1"))
			return "echo 1 > /cache/.startrecovery ; sync ; reboot";
		else if (device.equals("p1c") || model.equals("p1c"))
			return "echo 1 > /cache/.startrecovery ; sync ; reboot";
		else return null;
	}
}
