/*
 * Static filters that narrow a list of AppInfo by one property each: system flag, storage, frozen
 * or installed state, backup kind, running state, or whether the app has a launcher activity. Each
 * method builds a new ArrayList and does not change the list it is given, so calls can be chained.
 * The backup-list filters compare backup entries with a separate installed list by package name
 * and versionCode. filterByOptions combines three such choices, each picked by a string flag, and
 * keeps an entry only when all three keep it. FilterType pairs each filter choice with a string
 * resource id.
 */
package com.valdaza.apps.app.manager.backup2;

import static com.jrummyapps.resources.AppResources.StringIds.*;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.valdaza.apps.app.manager.backup2.AppUtils.BackupType;
import com.valdaza.apps.app.manager.backup2.AppUtils.InstallLocation;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.task.manager.util.TaskLoader;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class AppFilters {

  /**
   * Keeps items whose backup state equals type, except that asking for Apk also keeps
   * Apk_and_Data. Example: states Apk, Apk_and_Data and any other state, with type Apk, keep the
   * first two; with type Apk_and_Data, only the second. Order follows the input.
   */
  public static List<AppInfo> filterByBackupType(Context c, List<AppInfo> items, BackupType type) {
    List<AppInfo> filtered = new ArrayList<AppInfo>();
    for (AppInfo item : items) {
      BackupType t = item.getBackupState(c);
      if (type == BackupType.Apk) {
        if (t == BackupType.Apk || t == BackupType.Apk_and_Data) {
          filtered.add(item);
        }
      } else {
        if (item.getBackupState(c) == type) {
          filtered.add(item);
        }
      }
    }
    return filtered;
  }

  /**
   * Complement of filterSystem: keeps items whose isSystem() is false, in input order.
   */
  public static List<AppInfo> filterNotSystem(List<AppInfo> items) {
    List<AppInfo> filtered = new ArrayList<AppInfo>();
    for (AppInfo item : items)
      if (!item.isSystem())
        filtered.add(item);
    return filtered;
  }

  public static List<AppInfo> filterSystem(List<AppInfo> items) {
    List<AppInfo> filtered = new ArrayList<AppInfo>();
    for (AppInfo item : items)
      if (item.isSystem())
        filtered.add(item);
    return filtered;
  }

  /**
   * Internal storage here means isOnSdcard() is false; filterExternalStorage keeps exactly the
   * other items.
   */
  public static List<AppInfo> filterInternalStorage(List<AppInfo> items) {
    List<AppInfo> filtered = new ArrayList<AppInfo>();
    for (AppInfo item : items)
      if (!item.isOnSdcard())
        filtered.add(item);
    return filtered;
  }

  public static List<AppInfo> filterExternalStorage(List<AppInfo> items) {
    List<AppInfo> filtered = new ArrayList<AppInfo>();
    for (AppInfo item : items)
      if (item.isOnSdcard())
        filtered.add(item);
    return filtered;
  }

  /**
   * Keeps items whose isFrozen(pm) is false; filterFrozen keeps the rest.
   */
  public static List<AppInfo> filterNotFrozen(PackageManager pm, List<AppInfo> items) {
    List<AppInfo> filtered = new ArrayList<AppInfo>();
    for (AppInfo item : items)
      if (!item.isFrozen(pm))
        filtered.add(item);
    return filtered;
  }

  public static List<AppInfo> filterFrozen(PackageManager pm, List<AppInfo> items) {
    List<AppInfo> filtered = new ArrayList<AppInfo>();
    for (AppInfo item : items)
      if (item.isFrozen(pm))
        filtered.add(item);
    return filtered;
  }

  /**
   * This overload asks each item through pm; the two-list overload further down instead matches
   * package names against a given installed list.
   */
  public static List<AppInfo> filterInstalled(PackageManager pm, List<AppInfo> items) {
    List<AppInfo> filtered = new ArrayList<AppInfo>();
    for (AppInfo item : items) {
      if (item.isInstalled(pm))
        filtered.add(item);
    }
    return filtered;
  }

  public static List<AppInfo> filterNotInstalled(PackageManager pm, List<AppInfo> items) {
    List<AppInfo> filtered = new ArrayList<AppInfo>();
    for (AppInfo item : items) {
      if (!item.isInstalled(pm))
        filtered.add(item);
    }
    return filtered;
  }

  /**
   * Compares the result of getAppStats(context) with type by reference, which is an exact match
   * for enum constants.
   */
  public static List<AppInfo> filterByInstallLocation(Context context, InstallLocation type, List<AppInfo> items) {
    List<AppInfo> filtered = new ArrayList<AppInfo>();
    for (AppInfo item : items)
      if (item.getAppStats(context) == type)
        filtered.add(item);
    return filtered;
  }

  /* without root */
  public static List<AppInfo> filterRunning(Context c, List<AppInfo> items) {
    // Walks the tasks the ActivityManager reports, up to Integer.MAX_VALUE of them. For each task
    // it adds the first item whose package matches the task's base activity. Output order follows
    // task order rather than input order, and an app with two tasks is added twice.
    List<AppInfo> filtered = new ArrayList<AppInfo>();
    ActivityManager am = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);

    List<ActivityManager.RunningTaskInfo> taskList
        = am.getRunningTasks(Integer.MAX_VALUE);
    for (ActivityManager.RunningTaskInfo task : taskList) {
      for (AppInfo item : items) {
        if (item.packageName.equals(task.baseActivity.getPackageName())) {
          filtered.add(item);
          break;
        }
      }
    }

    return filtered;
  }

  public static List<AppInfo> filterWithLauncher(PackageManager pm, List<AppInfo> items) {
    List<AppInfo> filtered = new ArrayList<AppInfo>();

    // An ACTION_MAIN intent with a null data Uri and only the launcher category matches the
    // activities a home screen would list.
    Intent launchInent = new Intent(Intent.ACTION_MAIN, null);
    launchInent.addCategory(Intent.CATEGORY_LAUNCHER);
    List<ResolveInfo> allNormallyLauchableActivies = pm.queryIntentActivities(launchInent, 0);
    for (ResolveInfo ri : allNormallyLauchableActivies) {
      for (AppInfo item : items) {
        // The filtered.contains check skips an item already kept, so an app with several launcher
        // activities appears once. Order follows the resolver's results.
        if (item.packageName.equals(ri.activityInfo.packageName) && !filtered.contains(item)) {
          filtered.add(item);
          break;
        }
      }
    }

    return filtered;
  }

  public static List<AppInfo> filterRunningProcesses(ActivityManager am, List<AppInfo> items) {
    List<AppInfo> filtered = new ArrayList<AppInfo>();

    // Reads the lists held by the current TaskLoader rather than querying the system. With no
    // current loader, the result is empty.
    TaskLoader loader = TaskLoader.getCurrentInstance();
    if (loader != null) {
      // Prefers loader.tasks and matches on task package names. Only when tasks is null does it
      // fall back to runningProcesses. There the process name must equal the package name exactly,
      // so a process named like com.example.app:remote does not match.
      if (loader.tasks != null) {
        // The list is locked while it is iterated, so code that fills it must synchronize on the
        // same list object.
        synchronized (loader.tasks) {
          for (Task task : loader.tasks) {
            for (AppInfo item : items) {
              if (task.packageName.equals(item.packageName)) {
                filtered.add(item);
                break;
              }
            }
          }
        }
      } else if (loader.runningProcesses != null) {
        synchronized (loader.runningProcesses) {
          for (ActivityManager.RunningAppProcessInfo process : loader.runningProcesses) {
            for (AppInfo item : items) {
              if (process.processName.equals(item.packageName)) {
                filtered.add(item);
                break;
              }
            }
          }
        }
      }
    }

    return filtered;
  }

  /**
   * Several constants share one string id: the three backup types, the three install locations,
   * and System_Apps with Sys_Backups. getFilterId cannot tell these apart, so use the constant
   * itself.
   */
  // Backup-list filters (they compare backups with the installed apps).

  public static List<AppInfo> filterUserBackups(List<AppInfo> data) {
    // Keeps backup entries whose isUserBackup() is true; filterSystemBackups does the same with
    // isSystemBackup(). Together they back the --userBackups and --sysBackups flags of
    // filterByOptions.
    List<AppInfo> temps = new ArrayList<AppInfo>();
    for (AppInfo info : data) {
      if (info.isUserBackup()) {
        temps.add(info);
      }
    }
    return temps;
  }

  public static List<AppInfo> filterSystemBackups(List<AppInfo> data) {
    List<AppInfo> temps = new ArrayList<AppInfo>();
    for (AppInfo info : data) {
      if (info.isSystemBackup()) {
        temps.add(info);
      }
    }
    return temps;
  }

  /**
   * Keeps each backup whose package name appears anywhere in installed, ignoring versions. The
   * inner scan stops at the first match, so the cost is at most data size times installed size. A
   * backup listed twice is kept twice.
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

  /**
   * Complement of the two-list filterInstalled: keeps each backup with no package-name match in
   * installed. With an empty installed list, every entry is kept.
   */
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
   * Compares versionCode only with the first installed entry of the same package. The break
   * follows that match even when the versions differ. Example: installed 12 with backup 12 is
   * kept; backup 11 or 13 is dropped.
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
   * Keeps backups whose versionCode is below the installed one. Example: installed 12 keeps backup
   * 10 and drops 12 and 14. Backups of packages that are not installed are dropped by all three
   * version filters.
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
   * Keeps backups whose versionCode is above the installed one. Example: installed 12 keeps backup
   * 14 and drops 10 and 12.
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

  /**
   * Exact match only, unlike filterByBackupType with Apk, which also keeps Apk_and_Data backups.
   */
  public static List<AppInfo> filterApkOnly(Context context, List<AppInfo> data) {
    List<AppInfo> temps = new ArrayList<AppInfo>();
    for (AppInfo apk : data) {
      if (apk.getBackupState(context) == AppUtils.BackupType.Apk) {
        temps.add(apk);
      }
    }
    return temps;
  }

  /**
   * Keeps only backups whose state is exactly Apk_and_Data.
   */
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
   * Runs three independent filters over the full data list and keeps an entry only if all three
   * results contain it. An unrecognised flag leaves its list empty, which makes the whole result
   * empty. installOps has no catch-all flag, so one of its five values is required for any output.
   * A null flag throws NullPointerException from equals.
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
      byBackups.addAll(filterUserBackups(data));
    } else if (backupOps.equals("--sysBackups")) {
      byBackups.addAll(filterSystemBackups(data));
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

    // List.contains relies on AppInfo.equals. The three lists hold the same objects taken from
    // data, so even identity equality matches, and the result keeps data order.
    for (AppInfo apk : data) {
      if (byBackups.contains(apk) && byInstalls.contains(apk) && byBackupTypes.contains(apk)) {
        temps.add(apk);
      }
    }
    return temps;
  }

  /**
   * Each constant stores the string resource id given in its declaration; getFilterId returns it.
   */
  public static enum FilterType {
    All_Apps(filter_all_apps),
    Backup_Type_None(filter_by_backup_type),
    Backup_Type_Apk(filter_by_backup_type),
    Backup_Type_Full(filter_by_backup_type),
    Downloaded_Apps(filter_downloaded_apps),
    System_Apps(filter_system_apps),
    Internal_Storage_Apps(filter_internal_storage_apps),
    External_Storage_Apps(filter_external_storage_apps),
    Frozen_Apps(filter_frozen_apps),
    Defrosted_Apps(filter_defrosted_apps),
    Auto_Install_Location(filter_by_install_location),
    Internal_Install_Location(filter_by_install_location),
    External_Install_Location(filter_by_install_location),
    Recently_Used_Apps(filter_recently_used_apps),
    Apps_With_Launcher_Intent(filter_launcher_apps),
    Running_Apps(filter_running_apps),
    App_Group(filter_by_app_group),

    /* backups */
    All_Backups(filter_all_backups),
    User_Backups(filter_user_apps),
    Sys_Backups(filter_system_apps),
    Installed_Backups(filter_installed),
    UnInstalled_Backups(filter_not_installed),
    SameAsInstalled_Backups(filter_same_as_installed),
    OlderThanInstalled_Backups(filter_older_than_installed),
    NewerThanInstalled_Backups(filter_newer_than_installed),
    ApkOnly_Backups(filter_app_backup),
    ApkData_Backups(filter_app_data_backup),

    Custom_Backup_Filter(filter_custom_filter);

    private int filterId;

    FilterType(int filterId) {
      this.filterId = filterId;
    }

    public int getFilterId() {
      return filterId;
    }
  }

}
