/*
 * Shows the app backups found in the backup folder as an AppList. loadApps runs a BackupScanTask
 * on a new thread, which reads APKs from the user_apps and system_apps folders under App_Backups
 * and posts its result to the main thread. setApps refills allApps and refilters. setFilterType is
 * the one path that rebuilds visibleApps, the adapter, the color bar and the empty state, and
 * BackupEventReceiver reaches it through reapplyFilter after each broadcast. applyViewMode
 * registers that receiver, and unregisterReceivers, which destroy also calls, unregisters it.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.view.ViewGroup;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.app.manager.backup2.AppFilters.FilterType;
import com.valdaza.apps.app.manager.backup2.AppLoader.LoadListener;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.list.DisplayOptions;
import com.valdaza.apps.app.manager.menu.BackupListMenu;
import com.valdaza.apps.app.manager.menu.BackupSelectionCallback;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.jrummyapps.resources.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BackupListView extends AppList {

    /**
     * True while backupReceiver is registered, so unregisterReceivers calls unregisterReceiver
     * only after a registration.
     */
    private boolean receiverRegistered2;

    protected static final FilterType backupFilter = FilterType.All_Backups;

    private BroadcastReceiver backupReceiver = new BackupEventReceiver(this);

    public BackupListView(Context context, ViewGroup rootView) {
        this(context, rootView, "main_backup_list");
    }

    public BackupListView(Context context, ViewGroup rootView, String listName) {
        super(context, rootView, listName);
        setInitialPrefs();
    }

    /**
     * Acts only while the flag is false. The flag is stored first and the extras column is
     * switched off in the saved display options, so later visits leave the user's own settings
     * alone.
     */
    private void setInitialPrefs() {
        boolean initialPrefsSet = preferences.getBoolean("main_backup_list_set_initial_prefs", false);
        if (!initialPrefsSet) {
            preferences.setBoolean("main_backup_list_set_initial_prefs", true);
            DisplayOptions prefs = adapter.getOptions();
            prefs.showExtras = false;
            preferences.saveAppListSettings(prefs);
        }
    }

    /**
     * Registers backupReceiver for the backup-complete and delete-backup actions and sets the flag
     * that unregisterReceivers checks.
     */
    public void applyViewMode() {
        receiverRegistered2 = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.valdaza.apps.app.manager.actions.BACKUP_COMPLETE");
        filter.addAction("com.valdaza.apps.app.manager.actions.DELETE_BACKUP");
        context.registerReceiver(backupReceiver, filter);
    }

    public void unregisterReceivers() {
        if (receiverRegistered2) {
            receiverRegistered2 = false;
            context.unregisterReceiver(backupReceiver);
        }
    }

    @Override
    public void destroy() {
        // Unregistering here keeps the receiver from outliving the view, and the flag makes this a
        // no-op if unregisterReceivers already ran.
        unregisterReceivers();
        super.destroy();
    }

    @Override
    protected void initialize(String listName) {
        // The parent setup runs first, and then the backup menu and selection handlers are
        // assigned; createMenu and selectMenuItem delegate to them.
        super.initialize(listName);
        menuController = new BackupListMenu(this);
        statsManager = new BackupSelectionCallback(this);
    }

    @Override
    public boolean createMenu(Menu menu) {
        return menuController.initMenu(menu);
    }

    @Override
    public boolean selectMenuItem(MenuItem item) {
        return menuController.handleItemClick(item);
    }

    @Override
    public void loadApps(LoadListener listener, int sortOrder, boolean details) {
        // The details flag is handed to the task. The loading view is shown and the current list
        // hidden before the thread starts, so they are in place before any result is posted back.
        BackupScanTask backupLoader = new BackupScanTask(listener, sortOrder);
        backupLoader.setLoadDetails(details);
        Thread loadThread = new Thread(backupLoader);
        showLoading();
        hideCurrentList();
        loadThread.start();
    }

    @Override
    public void setApps(List<AppInfo> apps) {
        // The list is cleared and refilled in place. groupStore gets the new apps too, and
        // reapplyFilter runs last so the visible list, color bar and empty state reflect them.
        allApps.clear();
        allApps.addAll(apps);

        groupStore.setApps(apps);
        updateGridColumns();

        reapplyFilter();
    }

    @Override
    protected void updateEmptyState() {
        // Until loading finishes the spinner shows. After that, an empty adapter shows the
        // backup-specific empty message; otherwise the list is shown.
        if (!loaded) {
            showLoading();
        } else if (adapter.getCount() == 0) {
            setEmptyState(true, R.string.empty_backup_list_message);
        } else {
            hideEmptyLayout();
            showCurrentList();
        }
    }

    @Override
    public void reapplyFilter() {
        setFilterType(filterType);
    }

    @Override
    public void setFilterType(FilterType type) {
        // Order matters: visibleApps is rebuilt from the backup filter and stripped of hidden apps
        // before the adapter, color bar and empty state read it.
        filterType = type;
        visibleApps.clear();
        visibleApps.addAll(listFilter.filterBackups(filterType));
        removeHiddenApps();
        updateAdapterData();
        updateColorBar();
        updateEmptyState();
    }

    /**
     * Uses the apps held by the main_app_list instance when that list is non-empty. Otherwise it
     * returns the loader's cached list if it is non-null, even when empty, and only loads all apps
     * when neither is available.
     */
    public List<AppInfo> getAllApps2() {
        AppList appList = AppList.getInstance("main_app_list");
        if (appList != null && !appList.getAllApps().isEmpty()) {
            return appList.getAllApps();
        } else if (appDataLoader.apps != null) {
            return appDataLoader.apps;

        }
        return appDataLoader.loadAll();
    }

    public String getBackupDir() {
        return AppUtils.getBackupFolder(preferences.getPrefs());
    }

    protected class BackupScanTask extends AppList.AppLoadTask {

        public BackupScanTask(LoadListener listener, int order) {
            super(listener, order);
        }

        @Override
        protected void loadInBackground() {
            // The leading slash in the child path still resolves under the backup folder.
            File userDir = new File(getBackupDir(), "/App_Backups/user_apps");
            File sysDir = new File(getBackupDir(), "/App_Backups/system_apps");
            apps = new ArrayList<AppInfo>();
            // Missing folders are skipped, so when neither exists apps stays an empty list.
            if (userDir.exists()) {
                apps.addAll(appDataLoader.loadApks(userDir.getAbsolutePath(), false));
            }
            if (sysDir.exists()) {
                apps.addAll(appDataLoader.loadApks(sysDir.getAbsolutePath(), false));
            }

            // loaded is set before postResult is posted, so an updateEmptyState that runs after
            // the post treats loading as finished.
            loaded = true;
            mainHandler.post(postResult);
        }
    }

}
