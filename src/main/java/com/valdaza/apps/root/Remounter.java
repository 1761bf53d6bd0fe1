/*
 * Finds which mount holds a path and remounts it with a requested mode such as rw or ro.
 * listMounts parses /proc/mounts, reading it directly when it can and through a root cat
 * otherwise. findMountForPath walks from the canonical path up through its parents until one
 * equals a mount point. remountMountPoint then tries a sequence of mount commands through
 * RootUtils until one succeeds.
 */
package com.valdaza.apps.root;

import android.text.TextUtils;
import android.util.Log;

import com.valdaza.apps.root.shell.Shell.ShellResult;
import com.valdaza.apps.util.file.StorageUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Remounter {

	public static class MountEntry {

		public String device;
		public String mountPoint;
		public String fsType;
		public String options;

		/**
		 * Takes the first four fields of a /proc/mounts line; callers pass only six-field lines,
		 * so the last two fields are ignored.
		 */
		public MountEntry(String[] entry) {
			device = entry[0];
			mountPoint = entry[1];
			fsType = entry[2];
			options = entry[3];
		}

		public String getMode() {
			// Returns the first comma-separated option, e.g. ro,relatime gives ro.
			return options != null ? options.split(",")[0] : "";
		}
	}

	public static List<MountEntry> listMounts() {
		List<MountEntry> entries = new ArrayList<MountEntry>();

		// Attempt to read /proc/mounts as a regular file
		if (new File("/proc/mounts").canRead()) {
			try {
				BufferedReader reader = new BufferedReader(new FileReader(
						"/proc/mounts"));
				try {
					String line;
					String[] entry;
					while ((line = reader.readLine()) != null) {
						entry = line.split("\\s+");
						if (entry.length == 6)
							entries.add(new MountEntry(entry));
					}
				} finally {
					reader.close();
				}

				// An empty direct read is treated like an unreadable file and falls through to the
				// root read.
				if (!entries.isEmpty())
					return entries;
			} catch (IOException e) {
				Log.e("Remounter", "Failed reading /proc/mounts", e);
				// Drops any partly parsed entries so the root read does not add them a second
				// time.
				entries.clear();
			}
		}

		// /proc/mounts wasn't readable, try using root
		ShellResult res = RootUtils.runCommand("cat \"/proc/mounts\"");
		if (res.isSuccess() && !TextUtils.isEmpty(res.stdout)) {
			String[] lines = res.stdout.split("\n");
			String[] entry;
			for (String line : lines) {
				entry = line.split("\\s+");
				if (entry.length == 6)
					entries.add(new MountEntry(entry));
			}
		}

		return entries;
	}

	public static MountEntry findMountForFile(File file) {
		return findMountForPath(file.getAbsolutePath());
	}

	public static MountEntry findMountForPath(String path) {
		try {
			// Resolves symlinks so the walk compares real paths; on failure the path is used as
			// given.
			path = new File(path).getCanonicalPath();
		} catch (IOException e) {
		}
		List<MountEntry> entries = listMounts();
		while (path != null && entries != null) {
			Iterator<MountEntry> i = entries.iterator();
			while (i.hasNext()) {
				MountEntry e = i.next();
				if (e.mountPoint.equals(path))
					return e;
			}

			if (path.equals("/"))
				return null;

			// Example: /system/app/x.apk checks itself, then /system/app, then /system, and
			// returns the first exact match. A relative single name has no parent and jumps to /.
			path = new File(path).getParent();
			if (path == null)
				path = "/";
		}
		return null;
	}

	public static String buildRemountCommand(MountEntry mount, String mode) {
		return String.format("mount -o remount,%s %s %s", mode, mount.device,
				mount.mountPoint);
	}

	public static String getMountMode(MountEntry mount) {
		return mount != null ? mount.getMode() : "";
	}

	public static boolean remountFile(File file, String mode) {
		return remountPath(file.getAbsolutePath(), mode);
	}

	public static boolean remountPath(String path, String mode) {
		if (path == null || mode == null)
			return false;
		boolean success = false;
		MountEntry mount = findMountForPath(path);
		if (mount != null)
			success = remountMountPoint(mount, mode);

		return success;
	}

	public static boolean remountMountPoint(MountEntry mount, String mode) {
		boolean success = false;

		// Don't bother if it's already mounted with the requested mode
		String currentMode = getMountMode(mount);
		// Only the first option is compared, so a mount listed as ro,relatime counts as already
		// ro.
		if (currentMode.equals(mode)) {
			Log.i("Remounter", mount.mountPoint + " is already mounted " + mode);
			return true;
		}

		String cmd = buildRemountCommand(mount, mode);
		String busybox = BinaryFinder.findBinary("busybox");
		// For /system the device is left out of the first two tries: plain mount, then busybox
		// mount.
		if (mount.mountPoint.equals("/system")) {
			ShellResult r = RootUtils.runCommand("mount -o remount," + mode + " /system");
			if (r.isSuccess())
				return true;

			r = RootUtils.runCommand(busybox + " mount -o remount," + mode + " "
					+ mount.mountPoint);
			if (r.isSuccess())
				return true;
		}

		// General path: busybox with the full device-and-mount-point command first, then busybox
		// with only the mount point.
		cmd = busybox + " " + cmd;
		ShellResult r = RootUtils.runCommand(cmd);
		success = r.isSuccess();
		if (!success) {
			cmd = busybox + " mount -o remount," + mode + " "
					+ mount.mountPoint;
			r = RootUtils.runCommand(cmd);
			success = r.isSuccess();
		}

		return success;
	}

	public static boolean remountSystemRw() {
		return remountPath(StorageUtils.androidRoot.getPath(), "rw");
	}
}
