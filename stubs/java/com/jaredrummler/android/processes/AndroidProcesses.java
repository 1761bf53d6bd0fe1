/*
 * Stand-in for the AndroidProcesses library, written from its caller (TaskLoader): the running app
 * processes as the ActivityManager reports them, plus those found under /proc whose process name
 * (before any ':') is an installed package, which newer Android versions no longer report.
 */
package com.jaredrummler.android.processes;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AndroidProcesses {

	/**
	 * The library scans /proc only on Android 5.1 and later, with no pkgList, and otherwise
	 * returns just the ActivityManager list; this stub always merges both and keeps only /proc
	 * processes whose name maps to an installed package.
	 */
	public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessInfo(Context context) {
		List<ActivityManager.RunningAppProcessInfo> list = new ArrayList<ActivityManager.RunningAppProcessInfo>();
		List<ActivityManager.RunningAppProcessInfo> reported =
				((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
		Set<Integer> pids = new HashSet<Integer>();
		if (reported != null) {
			for (ActivityManager.RunningAppProcessInfo info : reported) {
				list.add(info);
				pids.add(info.pid);
			}
		}
		File[] dirs = new File("/proc").listFiles();
		if (dirs == null) return list;
		PackageManager pm = context.getPackageManager();
		for (File dir : dirs) {
			int pid;
			try {
				pid = Integer.parseInt(dir.getName());
			} catch (NumberFormatException e) {
				continue;
			}
			if (pids.contains(pid)) continue;
			String name = readLine(new File(dir, "cmdline"));
			if (name == null) continue;
			int nul = name.indexOf('\0');
			if (nul >= 0) name = name.substring(0, nul);
			String pkg = name.contains(":") ? name.substring(0, name.indexOf(':')) : name;
			int uid;
			try {
				uid = pm.getApplicationInfo(pkg, 0).uid;
			} catch (PackageManager.NameNotFoundException e) {
				continue;
			}
			ActivityManager.RunningAppProcessInfo info =
					new ActivityManager.RunningAppProcessInfo(name, pid, new String[] { pkg });
			info.uid = uid;
			list.add(info);
		}
		return list;
	}

	private static String readLine(File file) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(file));
			String line = reader.readLine();
			return line == null || line.trim().length() == 0 ? null : line.trim();
		} catch (IOException e) {
			return null;
		} finally {
			if (reader != null) try { reader.close(); } catch (IOException e) {}
		}
	}
}
