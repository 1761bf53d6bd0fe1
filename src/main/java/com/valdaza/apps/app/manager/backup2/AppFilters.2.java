package com.valdaza.apps.app.manager.backup2;

import android.content.Context;

import com.valdaza.apps.app.manager.types.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Static filters over backup lists. Each returns a new list in the order of the input and leaves
 * the input lists unchanged.
 */
public class AppFilters {

	public static List<AppInfo> filterNotSystem(List<AppInfo> data) {
		List<AppInfo> temps = new ArrayList<AppInfo>();
		for (AppInfo info : data) {
			if (info.isUserBackup()) {
				temps.add(info);
			}
		}
		return temps;
	}

	public static List<AppInfo> filterSystem(List<AppInfo> data) {
		List<AppInfo> temps = new ArrayList<AppInfo>();
		for (AppInfo info : data) {
			if (info.isSystemBackup()) {
				temps.add(info);
			}
		}
		return temps;
	}

	/**
	 * Keeps each entry of data whose package name appears in installed. The break adds an entry
	 * only once, even if installed lists the package twice. Cost is data size times installed
	 * size.
	 */
	public static List<AppInfo> filterInstalled(List<AppInfo> data, List<AppInfo> installed) {
		List<AppInfo> temps = new ArrayList<AppInfo>();
		for (AppInfo app : data) {
			for (AppInfo appInfo : installed) {
				if (appInfo.packageName.equals(app.packageName)) {
					temps.add(app);
					break;
				}
			}
		}
		return temps;
	}

	public static List<AppInfo> filterNotInstalled(List<AppInfo> data, List<AppInfo> installed) {
		List<AppInfo> temps = new ArrayList<AppInfo>();
		for (AppInfo app : data) {
			boolean isInstalled = false;
			for (AppInfo appInfo : installed) {
				if (appInfo.packageName.equals(app.packageName)) {
					isInstalled = true;
					break;
				}
			}
			if (!isInstalled) {
				temps.add(app);
			}
		}
		return temps;
	}

	/**
	 * Only the first installed entry with the same package name is compared. Entries whose package
	 * is not installed are never kept.
	 */
	public static List<AppInfo> filterSameAsInstalled(List<AppInfo> data, List<AppInfo> installed) {
		List<AppInfo> temps = new ArrayList<AppInfo>();
		for (AppInfo app : data) {
			for (AppInfo appInfo : installed) {
				if (appInfo.packageName.equals(app.packageName)) {
					if (appInfo.packageInfo.versionCode == app.packageInfo.versionCode) {
						temps.add(app);
					}
					break;
				}
			}
		}
		return temps;
	}

	/**
	 * Keeps backups with a lower versionCode than the installed app. For example, installed 12 and
	 * backup 10 is kept; installed 10 and backup 12 is not.
	 */
	public static List<AppInfo> filterOlderThanInstalled(List<AppInfo> data, List<AppInfo> installed) {
		List<AppInfo> temps = new ArrayList<AppInfo>();
		for (AppInfo app : data) {
			for (AppInfo appInfo : installed) {
				if (appInfo.packageName.equals(app.packageName)) {
					if (appInfo.packageInfo.versionCode > app.packageInfo.versionCode) {
						temps.add(app);
					}
					break;
				}
			}
		}
		return temps;
	}

	/**
	 * Keeps backups with a higher versionCode than the installed app. For example, installed 10
	 * and backup 12 is kept.
	 */
	public static List<AppInfo> filterNewerThanInstalled(List<AppInfo> data, List<AppInfo> installed) {
		List<AppInfo> temps = new ArrayList<AppInfo>();
		for (AppInfo app : data) {
			for (AppInfo appInfo : installed) {
				if (appInfo.packageName.equals(app.packageName)) {
					if (appInfo.packageInfo.versionCode < app.packageInfo.versionCode) {
						temps.add(app);
					}
					break;
				}
			}
		}
		return temps;
	}

	public static List<AppInfo> filterApkOnly(Context context, List<AppInfo> data) {
		List<AppInfo> temps = new ArrayList<AppInfo>();
		for (AppInfo apk : data) {
			if (apk.getBackupState(context) == AppUtils.BackupType.Apk) {
				temps.add(apk);
			}
		}
		return temps;
	}

	public static List<AppInfo> filterApkAndData(Context context, List<AppInfo> data) {
		List<AppInfo> temps = new ArrayList<AppInfo>();
		for (AppInfo apk : data) {
			if (apk.getBackupState(context) == AppUtils.BackupType.Apk_and_Data) {
				temps.add(apk);
			}
		}
		return temps;
	}

	/**
	 * An entry is kept only if it passes all three option filters. An option string matching none
	 * of the branches leaves its list empty, so the result is empty. A null option throws
	 * NullPointerException.
	 */
	public static List<AppInfo> filterByOptions(Context context, List<AppInfo> data, List<AppInfo> installed, String backupOps,
			String installOps, String backupTypeOps) {
		List<AppInfo> temps = new ArrayList<AppInfo>();
		List<AppInfo> byBackups = new ArrayList<AppInfo>();
		List<AppInfo> byInstalls = new ArrayList<AppInfo>();
		List<AppInfo> byBackupTypes = new ArrayList<AppInfo>();

		if (backupOps.equals("--allBackups")) {
			byBackups.addAll(data);
		} else if (backupOps.equals("--userBackups")) {
			byBackups.addAll(filterNotSystem(data));
		} else if (backupOps.equals("--sysBackups")) {
			byBackups.addAll(filterSystem(data));
		}

		if (installOps.equals("--installed")) {
			byInstalls.addAll(filterInstalled(data, installed));
		} else if (installOps.equals("--notInstalled")) {
			byInstalls.addAll(filterNotInstalled(data, installed));
		} else if (installOps.equals("--sameAsInstalled")) {
			byInstalls.addAll(filterSameAsInstalled(data, installed));
		} else if (installOps.equals("--olderThanInstalled")) {
			byInstalls.addAll(filterOlderThanInstalled(data, installed));
		} else if (installOps.equals("--newerThanInstalled")) {
			byInstalls.addAll(filterNewerThanInstalled(data, installed));
		}

		if (backupTypeOps.equals("--allTypes")) {
			byBackupTypes.addAll(data);
		} else if (backupTypeOps.equals("--appOnlyBackups")) {
			byBackupTypes.addAll(filterApkOnly(context, data));
		} else if (backupTypeOps.equals("--appAndDataBackups")) {
			byBackupTypes.addAll(filterApkAndData(context, data));
		}

		// Iterating data keeps the result in input order. List.contains relies on AppInfo equality
		// and scans linearly.
		for (AppInfo apk : data) {
			if (byBackups.contains(apk) && byInstalls.contains(apk) && byBackupTypes.contains(apk)) {
				temps.add(apk);
			}
		}
		return temps;
	}
}
