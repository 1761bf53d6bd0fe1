/*
 * Narrows lists of installed apps and of backups by a chosen filter type, and lets the user define
 * and store a custom backup filter. The instance methods switch on the filter type and hand the
 * matching test to AppFilters. They take the PackageManager2, Context and ActivityManager those
 * tests need from the list view given at construction. The custom filter is kept as three
 * preference ints: showCustomFilterDialog shows them as spinner positions, FilterSaveListener
 * writes them back, and applyCustomFilter maps each to an option string for
 * AppFilters.filterByOptions. Both filter methods return a new ArrayList, so callers may change it
 * without touching their input.
 */
package com.valdaza.apps.app.manager.filter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.Spinner;
import android.widget.TextView;

import com.valdaza.apps.app.manager.actions2.AppList;
import com.valdaza.apps.app.manager.actions2.BackupListView;
import com.valdaza.apps.app.manager.backup2.AppFilters;
import com.valdaza.apps.app.manager.backup2.AppFilters.FilterType;
import com.valdaza.apps.app.manager.backup2.AppUtils.BackupType;
import com.valdaza.apps.app.manager.backup2.AppUtils.InstallLocation;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.resources.AppResources.Drawable2;
import com.jrummyapps.resources.AppResources.StringIds;

import java.util.ArrayList;
import java.util.List;

public class AppFilter {

    /**
     * Source of the system services and context the filters need; filterBackups also requires it
     * to be a BackupListView.
     */
    private AppList appManager;

    public AppFilter(AppList manager) {
        appManager = manager;
    }

    /**
     * Builds a new result list on each call; backup-only filter types fall through to the default
     * branch and keep every app.
     */
    public List<AppInfo> filterApps(FilterType filterType, List<AppInfo> apps) {
        List<AppInfo> filtered = new ArrayList<AppInfo>();
        switch (filterType) {
        case All_Apps:
            filtered.addAll(apps);
            break;
        case System_Apps:
            filtered.addAll(AppFilters.filterSystem(apps));
            break;
        case Downloaded_Apps:
            filtered.addAll(AppFilters.filterNotSystem(apps));
            break;
        case Frozen_Apps:
            filtered.addAll(AppFilters.filterFrozen(appManager.getPackageManager2(), apps));
            break;
        case Defrosted_Apps:
            filtered.addAll(AppFilters.filterNotFrozen(appManager.getPackageManager2(), apps));
            break;
        // Recently_Used_Apps is served by filterRunning with a Context, while Running_Apps below
        // uses filterRunningProcesses with the ActivityManager.
        case Recently_Used_Apps:
            filtered.addAll(AppFilters.filterRunning(appManager.getContext(), apps));
            break;
        case Apps_With_Launcher_Intent:
            filtered.addAll(AppFilters.filterWithLauncher(appManager.getPackageManager2(), apps));
            break;
        case Running_Apps:
            filtered.addAll(AppFilters.filterRunningProcesses(appManager.getActivityManager(), apps));
            break;
        // The three install-location cases share one AppFilters method and differ only in the
        // InstallLocation value passed.
        case Auto_Install_Location:
            filtered.addAll(AppFilters.filterByInstallLocation(appManager.getContext(),
                    InstallLocation.Auto, apps));
            break;
        case Internal_Install_Location:
            filtered.addAll(AppFilters.filterByInstallLocation(appManager.getContext(),
                    InstallLocation.Internal, apps));
            break;
        case External_Install_Location:
            filtered.addAll(AppFilters.filterByInstallLocation(appManager.getContext(),
                    InstallLocation.External, apps));
            break;
        case Backup_Type_None:
            filtered.addAll(AppFilters.filterByBackupType(appManager.getContext(), apps,
                    BackupType.None));
            break;
        case Backup_Type_Apk:
            filtered.addAll(AppFilters.filterByBackupType(appManager.getContext(), apps,
                    BackupType.Apk));
            break;
        // Backup_Type_Full maps to BackupType.Apk_and_Data.
        case Backup_Type_Full:
            filtered.addAll(AppFilters.filterByBackupType(appManager.getContext(), apps,
                    BackupType.Apk_and_Data));
            break;
        case Internal_Storage_Apps:
            filtered.addAll(AppFilters.filterInternalStorage(apps));
            break;
        case External_Storage_Apps:
            filtered.addAll(AppFilters.filterExternalStorage(apps));
            break;
        // App_Group only clears the list's cache and adds nothing, so this case returns an empty
        // list.
        case App_Group:
            appManager.clearCache();
            break;
        default:
            filtered.addAll(apps);
            break;
        }
        return filtered;
    }

    /**
     * The cast throws ClassCastException unless the AppList given to the constructor is a
     * BackupListView. Backups come from getAllApps and installed apps from getAllApps2; the backup
     * list is copied first so each filter reads a private copy.
     */
    public List<AppInfo> filterBackups(FilterType filterType) {
        BackupListView backupView = (BackupListView) appManager;
        List<AppInfo> filteredApps = new ArrayList<AppInfo>();
        List<AppInfo> backupFiles = new ArrayList<AppInfo>();
        backupFiles.addAll(backupView.getAllApps());
        switch (filterType) {
        case All_Backups:
            filteredApps.addAll(backupFiles);
            break;
        case User_Backups:
            filteredApps.addAll(AppFilters.filterUserBackups(backupFiles));
            break;
        case Sys_Backups:
            filteredApps.addAll(AppFilters.filterSystemBackups(backupFiles));
            break;
        // With a null or empty installed list there is nothing to compare against, so this case
        // and the next four install-relative cases return every backup unfiltered rather than an
        // empty list.
        case Installed_Backups:
            List<AppInfo> installedApps = backupView.getAllApps2();
            if (installedApps != null && !installedApps.isEmpty())
                filteredApps.addAll(AppFilters.filterInstalled(backupFiles, installedApps));
            else
                filteredApps.addAll(backupFiles);
            break;
        case UnInstalled_Backups:
            installedApps = backupView.getAllApps2();
            if (installedApps != null && !installedApps.isEmpty())
                filteredApps.addAll(AppFilters.filterNotInstalled(backupFiles,
                        installedApps));
            else
                filteredApps.addAll(backupFiles);
            break;
        case SameAsInstalled_Backups:
            installedApps = backupView.getAllApps2();
            if (installedApps != null && !installedApps.isEmpty())
                filteredApps.addAll(AppFilters.filterSameAsInstalled(backupFiles, installedApps));
            else
                filteredApps.addAll(backupFiles);
            break;
        case OlderThanInstalled_Backups:
            installedApps = backupView.getAllApps2();
            if (installedApps != null && !installedApps.isEmpty())
                filteredApps.addAll(AppFilters.filterOlderThanInstalled(backupFiles,
                        installedApps));
            else
                filteredApps.addAll(backupFiles);
            break;
        case NewerThanInstalled_Backups:
            installedApps = backupView.getAllApps2();
            if (installedApps != null && !installedApps.isEmpty())
                filteredApps.addAll(AppFilters.filterNewerThanInstalled(backupFiles,
                        installedApps));
            else
                filteredApps.addAll(backupFiles);
            break;
        // The APK-only and APK-plus-data filters need a Context, taken from the list view.
        case ApkOnly_Backups:
            filteredApps.addAll(AppFilters.filterApkOnly(backupView.getContext(), backupFiles));
            break;
        case ApkData_Backups:
            filteredApps.addAll(AppFilters.filterApkAndData(backupView.getContext(), backupFiles));
            break;
        // applyCustomFilter fetches its own lists from the view rather than using the copy made
        // above.
        case Custom_Backup_Filter:
            filteredApps.addAll(applyCustomFilter(backupView));
            break;
        default:
            filteredApps.addAll(backupFiles);
            break;
        }
        return filteredApps;
    }

    /**
     * Turns the three stored choices into option strings and lets AppFilters.filterByOptions apply
     * them together. Missing preferences read as 0, and any value outside a switch's cases falls
     * back to that switch's 0 choice. Example: stored values 2, 3 and 1 give "--sysBackups",
     * "--olderThanInstalled" and "--appOnlyBackups". Unlike filterBackups, this method passes the
     * installed list on even when it is null or empty.
     */
    public static List<AppInfo> applyCustomFilter(BackupListView backupView) {
        Context c = backupView.getContext();
        List<AppInfo> backupFiles = backupView.getAllApps();
        List<AppInfo> installedApps = backupView.getAllApps2();
        AppManagerPreferences2 prefs = backupView.getPreferences();
        int appType = prefs.getInt2("__custom_filter_app_type", 0);
        int installType = prefs.getInt2("__custom_filter_install_type", 0);
        int backupType = prefs.getInt2("__custom_filter_backup_type", 0);
        String appTypeString;
        // Case numbers are spinner positions, so their order must match the appFilters array in
        // showCustomFilterDialog.
        switch (appType) {
        case 0:
            appTypeString = "--allBackups";
            break;
        case 1:
            appTypeString = "--userBackups";
            break;
        case 2:
            appTypeString = "--sysBackups";
            break;
        default:
            appTypeString = "--allBackups";
            break;
        }
        String installTypeString;
        // Positions 0 to 4 follow the order of installFilters in the dialog.
        switch (installType) {
        case 0:
            installTypeString = "--installed";
            break;
        case 1:
            installTypeString = "--notInstalled";
            break;
        case 2:
            installTypeString = "--sameAsInstalled";
            break;
        case 3:
            installTypeString = "--olderThanInstalled";
            break;
        case 4:
            installTypeString = "--newerThanInstalled";
            break;
        default:
            installTypeString = "--installed";
            break;
        }
        String backupTypeString;
        // Positions 0 to 2 follow the order of backupTypes in the dialog.
        switch (backupType) {
        case 0:
            backupTypeString = "--allTypes";
            break;
        case 1:
            backupTypeString = "--appOnlyBackups";
            break;
        case 2:
            backupTypeString = "--appAndDataBackups";
            break;
        default:
            backupTypeString = "--allTypes";
            break;
        }
        return AppFilters.filterByOptions(c, backupFiles, installedApps, appTypeString,
                installTypeString, backupTypeString);
    }

    /**
     * Builds a dialog of three labelled spinners, each preselected from the stored custom filter
     * ints. Cancel only dismisses. Save hands the spinners, preferences and view to
     * FilterSaveListener, which stores the positions and switches the view to the custom filter.
     * Nothing is written until Save is pressed.
     */
    public static void showCustomFilterDialog(final BackupListView backupView) {
        Context c = backupView.getContext();
        LinearLayout mainLayout = new LinearLayout(c);
        mainLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        // App Filter Class
        String[] appFilters = { c.getString(StringIds.filter_all_backups),
                c.getString(StringIds.filter_user_apps), c.getString(StringIds.filter_system_apps) };
        // App Install Class
        String[] installFilters = { c.getString(StringIds.filter_installed),
                c.getString(StringIds.filter_not_installed),
                c.getString(StringIds.filter_same_as_installed),
                c.getString(StringIds.filter_older_than_installed),
                c.getString(StringIds.filter_newer_than_installed) };
        // App Backup Types
        String[] backupTypes = { c.getString(StringIds.filter_all_backups),
                c.getString(StringIds.filter_app_backup),
                c.getString(StringIds.filter_app_data_backup) };
        // One Roboto Regular typeface is shared by the three labels and set bold further down.
        Typeface tf = FontUtils.getRobotoRegular(c.getAssets());
        // Labels get 10 dp left padding and 2 dp top padding, converted to pixels for the screen
        // density.
        int leftPadding = ViewContext.dpToPx(c, 10.0F);
        int topPadding = ViewContext.dpToPx(c, 2.0F);
        final AppManagerPreferences2 prefs = backupView.getPreferences();
        // Same keys and default of 0 as applyCustomFilter, so the dialog opens on the choices that
        // filter currently uses.
        int appTypeChoice = prefs.getInt2("__custom_filter_app_type", 0);
        int installTypeChoice = prefs.getInt2("__custom_filter_install_type", 0);
        int backupTypeChoice = prefs.getInt2("__custom_filter_backup_type", 0);
        final TextView appTypeView = new TextView(c);
        appTypeView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        appTypeView.setPadding(leftPadding, topPadding, 0, 0);
        appTypeView.setText("App Type:");
        final Spinner appTypeSpinner = new Spinner(c);
        appTypeSpinner.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        final ArrayAdapter<String> appTypeAdapter = new ArrayAdapter<String>(c,
                android.R.layout.simple_spinner_item, appFilters);
        // The closed spinner uses the simple item layout and the open list uses the dropdown
        // layout; the same pair is set on each spinner.
        appTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        appTypeSpinner.setAdapter(appTypeAdapter);
        appTypeSpinner.setSelection(appTypeChoice);
        final TextView installTypeView = new TextView(c);
        installTypeView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        installTypeView.setPadding(leftPadding, topPadding, 0, 0);
        installTypeView.setText("Install Type:");
        final Spinner installTypeSpinner = new Spinner(c);
        installTypeSpinner.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        final ArrayAdapter<String> installTypeAdapter = new ArrayAdapter<String>(c,
                android.R.layout.simple_spinner_item, installFilters);
        installTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        installTypeSpinner.setAdapter(installTypeAdapter);
        installTypeSpinner.setSelection(installTypeChoice);
        final TextView backupTypeView = new TextView(c);
        backupTypeView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        backupTypeView.setPadding(leftPadding, topPadding, 0, 0);
        backupTypeView.setText("Backup Type:");
        final Spinner backupTypeSpinner = new Spinner(c);
        backupTypeSpinner.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        final ArrayAdapter<String> backupTypeAdapter = new ArrayAdapter<String>(c,
                android.R.layout.simple_spinner_item, backupTypes);
        backupTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        backupTypeSpinner.setAdapter(backupTypeAdapter);
        backupTypeSpinner.setSelection(backupTypeChoice);
        appTypeView.setTypeface(tf, Typeface.BOLD);
        installTypeView.setTypeface(tf, Typeface.BOLD);
        backupTypeView.setTypeface(tf, Typeface.BOLD);
        // Each label is added directly above its spinner, giving the vertical order app type,
        // install type, backup type.
        mainLayout.addView(appTypeView);
        mainLayout.addView(appTypeSpinner);
        mainLayout.addView(installTypeView);
        mainLayout.addView(installTypeSpinner);
        mainLayout.addView(backupTypeView);
        mainLayout.addView(backupTypeSpinner);
        final ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(c).setCancelable(true)
                .setIcon(Drawable2.ic_action_filter).setTitle(StringIds.filter_custom_filter)
                .setView(mainLayout)
                .setNegativeButton(StringIds.db_cancel, new FilterCancelListener())
                .setPositiveButton(StringIds.db_save,
                        new FilterSaveListener(appTypeSpinner, installTypeSpinner, backupTypeSpinner, prefs, backupView));
        builder.show();
    }
}
