/*
 * Keeps a BackupListView's allApps in step with backup broadcasts. On BACKUP_COMPLETE it replaces
 * entries with the same package name with the received AppInfo, carrying over their icon,
 * selection, installed and frozen-icon state. On DELETE_BACKUP it drops the first matching entry,
 * but only when the APK backup was deleted. Both branches end with reapplyFilter so the visible
 * list is rebuilt from allApps.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valdaza.apps.app.manager.types.AppInfo;

import java.util.Iterator;

class BackupEventReceiver extends BroadcastReceiver {

    final BackupListView owner;

    BackupEventReceiver(BackupListView backupListView) {
        owner = backupListView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.valdaza.apps.app.manager.actions.BACKUP_COMPLETE")) {
            Bundle extras = intent.getExtras();
            AppInfo backupInfo = extras.getParcelable("appinfo");
            String packageName = backupInfo.packageName;

            // Every entry with the package name is removed, and state is copied from each one in
            // turn, so with duplicates the last match's state is kept.
            for (Iterator<AppInfo> iterator = owner.allApps.iterator(); iterator.hasNext(); ) {
                AppInfo user = iterator.next();
                if (user.packageName.equals(packageName)) {
                    backupInfo.setIcon(user.getIcon());
                    backupInfo.setSelected(user.selected);
                    backupInfo.setInstalled(user.getInstalled());
                    backupInfo.setFrozenIcon(user.getFrozenIcon());
                    iterator.remove();
                }
            }
            // The received entry is added even when no match was found, so the first backup of a
            // package adds a new row.
            owner.allApps.add(backupInfo);
            owner.reapplyFilter();
        } else if (action.equals("com.valdaza.apps.app.manager.actions.DELETE_BACKUP")) {
            Bundle data = intent.getExtras();
            boolean deleteApk = data.getBoolean("deleted_apk_backup");
            AppInfo info = data.getParcelable("app_info");
            String packageName = info.packageName;

            for (Iterator<AppInfo> iterator = owner.allApps.iterator(); iterator.hasNext(); ) {
                AppInfo app = iterator.next();
                if (app.packageName.equals(packageName)) {
                    // When deleted_apk_backup is false, nothing is removed, but the filter is
                    // still reapplied.
                    if (deleteApk) {
                        iterator.remove();
                        break;
                    }
                }
            }
            owner.reapplyFilter();
        }
    }

}
