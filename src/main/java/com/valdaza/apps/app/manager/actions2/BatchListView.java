/*
 * Shows a checkbox list of apps so the user can choose which ones a batch action applies to, then
 * runs that action on the checked apps. Callers set the action with setActionId and then fill the
 * list with setApps, which decides the starting selection, attaches the adapter and listeners, and
 * sorts. Menu items change the selection or the sort order. The start item collects the checked
 * apps, makes sure the Box, Dropbox or Google Drive account the action needs is logged in, and
 * passes the apps to AppActionDispatcher. The host activity must forward activity results and
 * resume events to handleActivityResult and resumeAuthentication so a login started here can
 * complete.
 */
package com.valdaza.apps.app.manager.actions2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.app.manager.backup2.AppSorter;
import com.valdaza.apps.app.manager.backup2.AppSorter.SortType;
import com.valdaza.apps.app.manager.list.AppListAdapter;
import com.valdaza.apps.app.manager.list.AppListAdapter.OnAppClickListener;
import com.valdaza.apps.app.manager.list.DisplayOptions;
import com.valdaza.apps.app.manager.list.DisplayOptions.LayoutStyle;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.box.BoxHelper;
import com.valdaza.apps.dialog2.DriveClient;
import com.valdaza.apps.dropbox.DropboxManager;
import com.valdaza.apps.views.ListGridContainer;
import com.jrummyapps.resources.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection state lives in each AppInfo's selected flag, so every selection helper ends by
 * notifying the adapter to redraw the checkboxes.
 */
public class BatchListView extends ListGridContainer implements
        OnItemClickListener, OnAppClickListener {

    private AppListAdapter adapter;
    /**
     * The list given to setApps; sorting, selection helpers and getSelectedApps all work on this
     * same list.
     */
    private List<AppInfo> apps = new ArrayList<AppInfo>();
    /**
     * Null until setActionId is called; while null, setApps selects every app and
     * runSelectedAction throws.
     */
    private Integer actionId;
    private DisplayOptions displayOptions = new DisplayOptions();
    private AppSorter appSorter;
    private SortType sortType;
    /**
     * The three cloud clients stay null until runSelectedAction creates the one its action needs,
     * so the result and resume handlers check each for null.
     */
    private DriveClient driveClient;
    private BoxHelper boxHelper;
    private DropboxManager dropboxManager;

    public BatchListView(Activity activity) {
        super(activity);

        displayOptions.layoutStyle = LayoutStyle.CheckBox_List;
        displayOptions.showIcons = false;

        this.adapter = new AppListAdapter(context, displayOptions);

        appSorter = new AppSorter(context);
        // System apps sort after user apps until the "list user apps first" menu item changes
        // this.
        appSorter.setSystemLast(true);

        sortType = SortType.Name_Asc;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Box gets the first chance at the result, and Drive is asked only if Box did not consume
        // it.
        if ((boxHelper != null) && boxHelper.onActivityResult(requestCode, resultCode, data)) {
            return true;
        } else if ((driveClient != null)
                && driveClient.handleActivityResult(requestCode, resultCode, data)) {
            // After Drive handles the result, the field is replaced by a newly connected client;
            // returning true tells the caller the result was consumed.
            driveClient = new DriveClient(context).connect(false);
            return true;
        }
        return false;
    }

    /**
     * Call on resume after an external login screen so a pending Dropbox or Box login is
     * completed.
     */
    public void resumeAuthentication() {
        if (dropboxManager != null) dropboxManager.finishAuthentication();
        if (boxHelper != null) boxHelper.verifyAccount();
    }

    /**
     * Call setActionId first, because the starting selection depends on actionId; for example,
     * with selectUserAppsToFreeze the apps keep whatever selected flags they already had, while
     * with a null id all of them start checked.
     */
    public BatchListView setApps(List<AppInfo> apps) {
        // Every app starts selected, except for the actions listed here
        if (actionId == null
                || (actionId != AppActionDispatcher.ActionLabelIds.selectSystemAppsToDefrost
                && actionId != AppActionDispatcher.ActionLabelIds.selectSystemAppsToFreeze
                && actionId != AppActionDispatcher.ActionLabelIds.selectSystemAppsToUninstall
                && actionId != AppActionDispatcher.ActionLabelIds.selectUserAppsToDefrost
                && actionId != AppActionDispatcher.ActionLabelIds.selectUserAppsToFreeze
                && actionId != AppActionDispatcher.ActionLabelIds.wipeDataForAllApps
                && actionId != AppActionDispatcher.ActionLabelIds.wipeDataForSystemApps
                && actionId != AppActionDispatcher.ActionLabelIds.wipeDataForUserApps)) {
            for (AppInfo app : apps) {
                app.selected = true;
            }
        }
        this.apps = apps;
        // The adapter and both click listeners are attached again on every call.
        adapter.setApps(this.apps);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        adapter.setOnAppClickListener(this);

        // The list is sorted in place after the adapter is attached, so the redraw shows the
        // sorted order.
        appSorter.sortApps(sortType, this.apps);
        adapter.notifyDataSetChanged();

        return this;
    }

    public BatchListView setActionId(Integer actionId) {
        this.actionId = actionId;
        return this;
    }

    public void inflateMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(AppResources.Layouts.app_batch_list, menu);
    }

    public boolean onMenuItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == AppResources.ViewIds.menu_select_all) {

        } else if (itemId == AppResources.ViewIds.menu_start) {
            // The action's boolean result is not used; the menu event counts as handled either
            // way.
            runSelectedAction();
        } else if (itemId == AppResources.ViewIds.menu_do_select_all) {
            selectAll();
        } else if (itemId == AppResources.ViewIds.menu_do_select_inverse) {
            selectInverse();
        } else if (itemId == AppResources.ViewIds.menu_list_user_apps_first) {
            // The sorter gets the checked state as it will be after this click; the item is flipped
            // only afterwards.
            appSorter.setSystemLast(!item.isChecked());
            appSorter.sortApps(sortType, apps);
            adapter.notifyDataSetChanged();
            item.setChecked(!item.isChecked());
        } else {
            // Ids that match no sort item leave this null, and the method returns false so another
            // handler can take the event.
            SortType newSortType = null;;
            if (itemId == AppResources.ViewIds.menu_sort_name_asc) {
                newSortType = SortType.Name_Asc;
            } else if (itemId == AppResources.ViewIds.menu_sort_name_desc) {
                newSortType = SortType.Name_Desc;
            } else if (itemId == AppResources.ViewIds.menu_sort_date_asc) {
                newSortType = SortType.Date_Asc;
            } else if (itemId == AppResources.ViewIds.menu_sort_date_desc) {
                newSortType = SortType.Date_Desc;
            } else if (itemId == AppResources.ViewIds.menu_sort_install_date_asc) {
                newSortType = SortType.InstallDate_Asc;
            } else if (itemId == AppResources.ViewIds.menu_sort_install_date_desc) {
                newSortType = SortType.InstallDate_Desc;
            } else if (itemId == AppResources.ViewIds.menu_sort_size_asc) {
                newSortType = SortType.ApkSize_Asc;
            } else if (itemId == AppResources.ViewIds.menu_sort_size_desc) {
                newSortType = SortType.ApkSize_Desc;
            }

            if (newSortType != null) {
                // Only the chosen sort item is marked checked here; the sort order is kept in
                // sortType for later re-sorts.
                item.setChecked(true);
                sortType = newSortType;
                appSorter.sortApps(sortType, apps);
                adapter.notifyDataSetChanged();
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Notifies the adapter once per call, so selectAll over N apps triggers N redraw requests.
     */
    public void setItemSelected(AppInfo info, Boolean checked) {
        info.setSelected(checked);
        adapter.notifyDataSetChanged();
    }

    public void toggleSelection(AppInfo app) {
        setItemSelected(app, !app.selected);
    }

    /**
     * Flips each app on its own; for example, flags true, false, false become false, true, true.
     */
    public void selectInverse() {
        for (AppInfo app : apps) {
            toggleSelection(app);
        }
    }

    public void selectAll() {
        for (AppInfo app : apps) {
            setItemSelected(app, true);
        }
    }

    /**
     * Returns a new list in the current display order, because apps is sorted in place.
     */
    public ArrayList<AppInfo> getSelectedApps() {
        ArrayList<AppInfo> selectedApps = new ArrayList<AppInfo>();
        for (AppInfo app : apps) {
            if (app.selected) {
                selectedApps.add(app);
            }
        }
        return selectedApps;
    }

    /**
     * Toggles the selection of the clicked list row.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is mapped to its app through the adapter, which shows the same sorted
        // list.
        final AppInfo app = adapter.getApp(position);
        app.setSelected(!app.selected);
        adapter.notifyDataSetChanged();
    }

    /**
     * Toggles the selection of an app clicked through the adapter's listener.
     */
    @Override
    public void onAppClick(AppListAdapter adapter, View v, AppInfo app) {
        // Clicks delivered through the adapter's listener and row clicks both flip the app's
        // selection once.
        toggleSelection(app);
    }

    private boolean runSelectedAction() {
        if (actionId == null) {
            // Reached when the start item is pressed before setActionId was called.
            throw new RuntimeException("No action specefied");
        } else {
            ArrayList<AppInfo> apps = getSelectedApps();
            // With nothing checked, a toast is shown and nothing is dispatched.
            if (apps.isEmpty()) {
                Toast.makeText(context, AppResources.StringIds.tst_none_selected,
                        Toast.LENGTH_LONG).show();
                return false;
            }

            if (actionId == AppActionDispatcher.ActionLabelIds.backupUserAppsToBox
                    || actionId == AppActionDispatcher.ActionLabelIds.syncBackupsToBox) {
                // A new helper is created on each run and kept in the field so
                // handleActivityResult and resumeAuthentication can finish its login.
                boxHelper = new BoxHelper(context);
                if (!boxHelper.isLoggedIn()) {
                    Toast.makeText(context, AppResources.StringIds.tst_login_first, Toast.LENGTH_LONG).show();
                    boxHelper.logIn2();
                    // Returning here means the user must press start again once the login has
                    // finished; the action is not queued.
                    return false;
                }
            } else if (actionId == AppActionDispatcher.ActionLabelIds.backupUserAppsToDropbox
                    || actionId == AppActionDispatcher.ActionLabelIds.syncBackupsToDropbox) {
                dropboxManager = new DropboxManager(context);
                if (!dropboxManager.isLoggedIn()) {
                    Toast.makeText(context, AppResources.StringIds.tst_login_first, Toast.LENGTH_LONG).show();
                    dropboxManager.authenticate();
                    return false;
                }
            } else if (actionId == AppActionDispatcher.ActionLabelIds.backupUserAppsToGoogleDrive
                    || actionId == AppActionDispatcher.ActionLabelIds.syncBackupsToGoogleDrive) {
                // The Drive client is connected before its login state is checked, and the
                // connected client is kept for handleActivityResult.
                driveClient = new DriveClient(context).connect(false);
                if (!driveClient.isLoggedIn()) {
                    Toast.makeText(context, AppResources.StringIds.tst_login_first, Toast.LENGTH_LONG).show();
                    driveClient.promptLogIn();
                    return false;
                }
            }

            // The activity closes only when the dispatcher reports success; on false the list
            // stays open with its selection kept.
            if (AppActionDispatcher.dispatchAction(context, actionId, apps)) {
                getActivity2().finish();
                return true;
            } else {
                return false;
            }
        }
    }

}
