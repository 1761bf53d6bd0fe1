/*
 * Listens for broadcasts about finished app actions and deleted backups, and updates one
 * AppInfoPanel to match. For a finished action it first finds whether the panel's own package
 * succeeded. It then closes the screen, reloads package data, rescans permissions or hides the
 * process section, and finally tells the panel's info listener that the package changed. For a
 * deleted backup it compares APK paths to decide whether the message is about this panel. It
 * writes the panel's packageInfo and appInfo fields directly, so the panel's UI methods see the
 * reloaded values.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.valdaza.apps.app.manager.actions.AppAction;
import com.valdaza.apps.app.manager.activities.AppInfoActivity;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.jrummyapps.library.appmanager.R;

import java.util.ArrayList;

class AppActionReceiver extends BroadcastReceiver {

    /**
     * Panel whose package this receiver follows; every branch reads or updates it.
     */
    final AppInfoPanel panel;

    AppActionReceiver(AppInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();

        if (action.equals("com.valdaza.apps.app.manager.action.FINISHED")) {
            final Bundle bundle = intent.getExtras();
            final ArrayList<AppInfo> appInfos = bundle.getParcelableArrayList("appinfos");
            final boolean[] successes = bundle.getBooleanArray("successes");

            // The extras are two parallel collections, one success flag per AppInfo at the same
            // index. If either is missing or their sizes differ, the pairing can't be relied on,
            // so the broadcast is ignored.
            if (appInfos == null || successes == null || appInfos.size() != successes.length) {
                return;
            }

            // Check if this app was successful
            boolean success = false;
            // Stays false when the panel's package is not in the batch, so broadcasts about other
            // apps change nothing. Example: appinfos [a, b] with successes [true, false] and a
            // panel showing b gives false.
            for (int i = 0; i < appInfos.size(); i++) {
                if (appInfos.get(i).packageName.equals(panel.appInfo.packageName)) {
                    success = successes[i];
                    break;
                }
            }

            final AppAction.ActionType appActionType = (AppAction.ActionType) bundle.getSerializable("app_action_type");

            if (success && appActionType != null) {
                switch (appActionType) {
                    case Uninstall:
                        if (panel.callback != null) {
                            panel.callback.onAppRemoved(panel);
                        }

                        // Only an AppInfoActivity is finished; when the panel is hosted elsewhere,
                        // only the callback hears of the removal.
                        if (panel.getActivity() != null && panel.getActivity() instanceof AppInfoActivity) {
                            panel.getActivity().finish();
                        }
                        break;
                    case Freeze:
                    case Defrost:
                    case Move_To_External_Storage:
                    case Move_To_Internal_Storage:
                    case Convert_To_System_App:
                    case Convert_To_User_App:
                        // These actions change install state, so the PackageInfo is read again
                        // with no flags. If the package can no longer be found, the old
                        // packageInfo and appInfo stay and the UI is refilled from them.
                        try {
                            // Find the updated PackageInfo
                            panel.packageInfo = panel.getPackageManager().getPackageInfo(panel.packageInfo.packageName, 0);
                            // Update appInfo field
                            panel.appInfo = panel.packageInfo.applicationInfo;
                        } catch (final PackageManager.NameNotFoundException e) {}
                        // Update the values in the UI
                        panel.fillInstalledValues();
                        break;
                    case Backup:
                    case Clear_Data:
                    case Clear_Cache:
                        panel.scanPermissions();
                        break;
                    case Kill:
                    case Force_Close:
                        panel.findViewById(R.id.process_info_layout).setVisibility(View.GONE);
                        panel.findViewById(R.id.title_process_info).setVisibility(View.GONE);
                        break;
                }

                // Runs after the first switch, so for state-changing actions the listener receives
                // the newly loaded packageInfo. Uninstall, Clear_Data and Clear_Cache are not
                // listed and do not notify it.
                switch (appActionType) {
                    case Freeze:
                    case Defrost:
                    case Move_To_External_Storage:
                    case Move_To_Internal_Storage:
                    case Convert_To_System_App:
                    case Convert_To_User_App:
                    case Backup:
                    case Kill:
                    case Force_Close:
                    case Link_To_Google_Play:
                    case Break_Google_Play_Link:
                    case Install_Apk:
                    case Delete_Backup:
                        if (panel.infoListener != null) {
                            panel.infoListener.onPackageChanged(panel.packageInfo);
                        }
                        break;
                }
            }
        } else if (action.equals("com.valdaza.apps.app.manager.actions.DELETE_BACKUP")) {
            final Bundle b = intent.getExtras();
            // Bundle.getBoolean yields false when the extra is absent, so a missing flag leaves
            // the panel open.
            final boolean deletedApkBackup = b.getBoolean("deleted_apk_backup");
            // Make sure this message can be identified as this app
            final AppInfo deletedAppInfo = b.getParcelable("app_info");
            // The deleted backup is matched to this panel by comparing its APK path, resolved with
            // the default shared preferences, with the installed app's sourceDir. Only an exact
            // string match acts.
            if (deletedAppInfo.getApkFile(PreferenceManager.getDefaultSharedPreferences(panel.context)).getPath().equals(panel.appInfo.sourceDir)) {
                if (deletedApkBackup) {
                    if (panel.callback != null) {
                        panel.callback.onAppRemoved(panel);
                    }

                    if (panel.getActivity() != null && panel.getActivity() instanceof AppInfoActivity) {
                        panel.getActivity().finish();
                    }
                }
            }
        }
    }
}
