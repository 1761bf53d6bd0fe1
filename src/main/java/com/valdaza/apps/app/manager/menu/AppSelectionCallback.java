/*
 * Runs the contextual action bar for picking several apps in an AppList host. onSelectionChanged
 * starts the mode when the first app is selected and ends it when none are left.
 * onCreateActionMode inflates the menu and puts a selection counter in the bar. Item clicks run an
 * action on the selected apps and pass it finishListener, so the bar closes once the action ends.
 * Cloud uploads go from startCloudUpload, through an optional confirm dialog whose Yes button
 * calls dispatchCloudUpload, to a per-provider method that starts a background service.
 * onDestroyActionMode clears the selection unless suppressFinish is set, then resets the shared
 * state fields.
 */
package com.valdaza.apps.app.manager.menu;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.app.manager.actions.AppAction;
import com.valdaza.apps.app.manager.actions.BackupAction;
import com.valdaza.apps.app.manager.actions.ClearCacheAction;
import com.valdaza.apps.app.manager.actions.ClearDataAction;
import com.valdaza.apps.app.manager.actions.ConvertToSystemAppAction;
import com.valdaza.apps.app.manager.actions.ConvertToUserAppAction;
import com.valdaza.apps.app.manager.actions.DefrostAction;
import com.valdaza.apps.app.manager.actions.FixPermissionsAction;
import com.valdaza.apps.app.manager.actions.FreezeAction;
import com.valdaza.apps.app.manager.actions.LinkToPlayAction;
import com.valdaza.apps.app.manager.actions.MoveToExternalAction;
import com.valdaza.apps.app.manager.actions.MoveToInternalAction;
import com.valdaza.apps.app.manager.actions.ShareAction;
import com.valdaza.apps.app.manager.actions.UninstallAction;
import com.valdaza.apps.app.manager.actions.ZipalignAction;
import com.valdaza.apps.app.manager.actions2.AppGroups;
import com.valdaza.apps.app.manager.actions2.AppList;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.cloud.CloudApp.CloudProvider;
import com.valdaza.apps.app.manager.service.BoxBackupService;
import com.valdaza.apps.app.manager.service.DriveBackupService;
import com.valdaza.apps.app.manager.service.DropboxBackupService;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.box.BoxHelper;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog2.DriveClient;
import com.valdaza.apps.dropbox.DropboxManager;
import com.jrummyapps.resources.AppResources;

import java.util.ArrayList;

public class AppSelectionCallback implements ActionMode.Callback {

    /**
     * The live mode, set in onCreateActionMode and nulled in onDestroyActionMode; finishActionMode
     * and setSuppressFinish only call finish while it is non-null.
     */
    protected ActionMode actionMode;
    /**
     * One listener shared by every action started here; when an action reports its end it calls
     * finishActionMode, which closes the bar and, with suppressFinish reset, clears the selection.
     */
    protected AppAction.OnEndListener finishListener = new FinishActionListener(this);
    protected TextView countView;
    /**
     * active is true from create to destroy and picks the branch in onSelectionChanged;
     * hasMenuInflater gates that method entirely; suppressFinish, when true, makes the next
     * destroy keep the selection and is reset afterwards.
     */
    protected boolean active, hasMenuInflater, suppressFinish;
    /**
     * Kept from onCreateActionMode for updateMenuItems and not cleared on destroy, so it may refer
     * to the menu of a mode that has already ended.
     */
    protected Menu menu;
    protected Context context;

    protected AppList  host;

    /**
     * hasMenuInflater is read once here, so a host whose inflater is null at construction never
     * starts the mode through onSelectionChanged.
     */
    public AppSelectionCallback(AppList hostFragment) {
        hasMenuInflater = hostFragment.getMenuInflater() != null;
        context = hostFragment.getContext();
        host = hostFragment;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        actionMode = mode;
        active = true;
        this.menu = menu;
        // Needs a non-null inflater; onSelectionChanged only reaches startActionMode when
        // hasMenuInflater was true.
        host.getMenuInflater().inflate(AppResources.Layouts.multi_select_apps, menu);

        countView = new TextView(context);
        countView.setLayoutParams(
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        countView.setTextSize(18);
        mode.setCustomView(countView);
        // Count and item states are set right away so the bar matches the selection that opened
        // it.
        updateTitle();
        updateMenuItems();
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // This method only disables the two move items when there is no external storage; it does
        // not enable them again.
        if (!AppUtils.hasExternalStorage()) {
            menu.findItem(AppResources.ViewIds.menu_move_to_phone).setEnabled(false);
            menu.findItem(AppResources.ViewIds.menu_move_to_sd).setEnabled(false);
        }
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // The first three ids are submenu parents; clicking them only opens the submenu, so the
        // mode stays open.
        if (item.getItemId() == AppResources.ViewIds.menu_select_all) {
            // nothing to do for these items
        } else if (item.getItemId() == AppResources.ViewIds.menu_backup) {

        } else if (item.getItemId() == AppResources.ViewIds.menu_backup_to_cloud) {

        } else if (item.getItemId() == AppResources.ViewIds.menu_do_select_all) {
            // Only the count text is refreshed after selecting all; updateMenuItems is not called
            // on this path.
            host.selectAll();
            updateTitle();
        } else if (item.getItemId() == AppResources.ViewIds.menu_do_select_inverse) {
            host.toggleAll();
            updateTitle();
        } else if (item.getItemId() == AppResources.ViewIds.menu_freeze) {
            // Each action below gets finishListener and a snapshot array of the selection; the
            // mode stays open until the action reports its end.
            FreezeAction action = new FreezeAction(context);
            action.setEndListener(finishListener);
            action.freeze(host.getSelectedAppArray());
        } else if (item.getItemId() == AppResources.ViewIds.menu_defrost) {
            DefrostAction action = new DefrostAction(context);
            action.setEndListener(finishListener);
            action.defrost(host.getSelectedAppArray());
        } else if (item.getItemId() == AppResources.ViewIds.menu_uninstall) {
            UninstallAction action = new UninstallAction(context);
            action.setEndListener(finishListener);
            action.uninstall(host.getSelectedAppArray());
        } else if (item.getItemId() == AppResources.ViewIds.menu_wipe_data) {
            ClearDataAction action = new ClearDataAction(context);
            action.setEndListener(finishListener);
            action.clearData(host.getSelectedAppArray());
        } else if (item.getItemId() == AppResources.ViewIds.menu_wipe_cache) {
            ClearCacheAction action = new ClearCacheAction(context);
            action.setEndListener(finishListener);
            action.clearCache(host.getSelectedAppArray());
        } else if (item.getItemId() == AppResources.ViewIds.menu_share) {
            // Share gets no end listener, so the mode is finished straight away.
            new ShareAction(context).share(host.getSelectedAppArray());
            finishActionMode();
        } else if (item.getItemId() == AppResources.ViewIds.menu_fix_permissions) {
            FixPermissionsAction a = new FixPermissionsAction(context);
            a.setEndListener(finishListener);
            a.fixPermissions(host.getSelectedAppArray());
        } else if (item.getItemId() == AppResources.ViewIds.menu_zipalign) {
            ZipalignAction action = new ZipalignAction(context);
            action.setEndListener(finishListener);
            action.execute(host.getSelectedAppArray());
        } else if (item.getItemId() == AppResources.ViewIds.menu_link_to_market) {
            LinkToPlayAction action = new LinkToPlayAction(context);
            action.setEndListener(finishListener);
            action.linkToGooglePlay(host.getSelectedAppArray());
        } else if (item.getItemId() == AppResources.ViewIds.menu_break_market_link) {
            LinkToPlayAction action = new LinkToPlayAction(context);
            action.setEndListener(finishListener);
            action.breakGooglePlayLink(host.getSelectedAppArray());
        } else if (item.getItemId() == AppResources.ViewIds.menu_move_to_sd) {
            MoveToExternalAction action = new MoveToExternalAction(context);
            action.setEndListener(finishListener);
            action.move(host.getSelectedAppArray());
        } else if (item.getItemId() == AppResources.ViewIds.menu_move_to_phone) {
            MoveToInternalAction action = new MoveToInternalAction(context);
            action.setEndListener(finishListener);
            action.move(host.getSelectedAppArray());
        } else if (item.getItemId() == AppResources.ViewIds.menu_convert_to_system_app) {
            ConvertToSystemAppAction action = new ConvertToSystemAppAction(context);
            action.setEndListener(finishListener);
            action.execute(host.getSelectedAppArray());
        } else if (item.getItemId() == AppResources.ViewIds.menu_convert_to_user_app) {
            ConvertToUserAppAction action = new ConvertToUserAppAction(context);
            action.setEndListener(finishListener);
            action.execute(host.getSelectedAppArray());
        } else if (item.getItemId() == AppResources.ViewIds.menu_backup_app_only) {
            // App-only backup turns data backup off; the app-and-data branch below keeps the
            // action's default.
            BackupAction action = new BackupAction(context).setBackupAppData(false);
            action.setEndListener(finishListener);
            action.backup(host.getSelectedAppArray());
        } else if (item.getItemId() == AppResources.ViewIds.menu_backup_app_and_data) {
            BackupAction action = new BackupAction(context);
            action.setEndListener(finishListener);
            action.backup(host.getSelectedAppArray());
        } else if (item.getItemId() == AppResources.ViewIds.menu_create_app_group) {
            // The selected apps are handed over before finishActionMode, because the resulting
            // destroy callback clears every selection.
            AppGroups.promptNewGroup(host, host.getSelectedApps());
            finishActionMode();
        } else if (item.getItemId() == AppResources.ViewIds.menu_upload_to_dropbox) {
            // Upload branches do not finish the mode here; each upload method finishes it only
            // after its service has been started.
            startCloudUpload(CloudProvider.Dropbox);
        } else if (item.getItemId() == AppResources.ViewIds.menu_upload_to_drive) {
            startCloudUpload(CloudProvider.GoogleDrive);
        } else if (item.getItemId() == AppResources.ViewIds.menu_upload_to_box) {
            startCloudUpload(CloudProvider.Box);
        } else {
            // Any id not matched above just ends the mode.
            finishActionMode();
        }

        // Always reports the click as handled.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clears all selections and requests the adapter
        // to updates the items
        if (!suppressFinish) {
            // Deselect every app, not just the visible ones, then have the adapter redraw them.
            for (AppInfo a : host.getAllApps()) {
                a.setSelected(false);
            }
            host.getAdapter().notifyDataSetChanged();
        }

        // Runs whether or not the selection was kept, so the next selection starts a fresh mode
        // with a new counter.
        host.setSingleTapToggle(false);
        suppressFinish = false;
        countView = null;
        actionMode = null;
        active = false;
    }

    protected void startCloudUpload(CloudProvider cloudProvider) {

        // The key is per provider; if toString gives the constant name, Dropbox yields
        // ask_upload_apps_to_dropbox, read below and written by UploadConfirmListener.
        String prefKey = "ask_upload_apps_to_" + cloudProvider.toString().toLowerCase();

        // Copy of the current selection, used only to count it and to label the dialog.
        ArrayList<AppInfo> selectedApps = new ArrayList<AppInfo>();
        selectedApps.addAll(host.getSelectedApps());

        // An empty selection returns quietly, with no dialog and no upload.
        if (selectedApps.size() == 0) {
            return;
        }

        // -1 stays only for a provider outside the three cases; every listed provider sets both
        // values.
        int icon = -1, name = -1;
        switch (cloudProvider) {
            case GoogleDrive:
                icon = AppResources.Drawable2.gdrive;
                name = AppResources.StringIds.google_drive;
                break;
            case Box:
                icon = AppResources.Drawable2.box;
                name = AppResources.StringIds.box;
                break;
            case Dropbox:
                icon = AppResources.Drawable2.dropbox;
                name = AppResources.StringIds.dropbox;
                break;
        }

        // The preference defaults to true, so the dialog appears until the user ticks never show
        // again and taps Yes.
        if (host.getPreferences().getBoolean(prefKey, true)) {
            // One app is named by its label, for example one app labelled Maps gives Maps; two or
            // more use the generic the_selected_apps string.
            String app = selectedApps.size() == 1 ? selectedApps.get(0).getLabel(host.getPackageManager2()) : host.getString2(AppResources.StringIds.the_selected_apps);
            String cloudName = host.getString2(name);
            String message = host.getFormattedString(AppResources.StringIds.dm_confirm_ac_backup_to_cloud, app, cloudName);
            // No only dismisses the dialog and uploads nothing; Yes goes to UploadConfirmListener,
            // which may save the key as false and then dispatches the upload.
            ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(host.getContext())
                    .setTitleRes(name)
                    .setIconRes(icon)
                    .setMessage(message)
                    .setCheckBox(AppResources.StringIds.cb_never_show_again, false, null)
                    .setNegativeButton(AppResources.StringIds.db_no, new DismissListener(this))
                    .setPositiveButton(AppResources.StringIds.db_yes, new UploadConfirmListener(this, prefKey, cloudProvider));

            builder.show();
        } else {
            // The user has turned the prompt off, so the upload is dispatched without asking.
            dispatchCloudUpload(cloudProvider);
        }

    }

    /**
     * Shared by the no-prompt path above and by UploadConfirmListener after confirmation; a
     * provider outside the three cases does nothing.
     */
    protected void dispatchCloudUpload(CloudProvider cloudProvider) {
        switch (cloudProvider) {
            case GoogleDrive:
                uploadToGoogleDrive();
                break;
            case Box:
                uploadToBox();
                break;
            case Dropbox:
                uploadToDropbox();
                break;
        }
    }

    /**
     * host.getImageLoader supplies the DropboxManager that holds the login state.
     */
    protected void uploadToDropbox() {
        DropboxManager mApi = host.getImageLoader();

        ArrayList<AppInfo> selectedApps = new ArrayList<AppInfo>();
        selectedApps.addAll(host.getSelectedApps());

        // The else branch runs when either check fails, showing a login toast and starting
        // authentication while the mode and selection stay as they are.
        if (!selectedApps.isEmpty() && mApi.isLoggedIn()) {
            Intent intent = new Intent(context, DropboxBackupService.class);
            // The action string and the APPS extra tell the service what to do and which apps; the
            // mode is finished only after the service has been started.
            intent.setAction("com.valdaza.apps.app.manager.service.UPLOAD_TO_DROPBOX");
            intent.putParcelableArrayListExtra("APPS", selectedApps);
            context.startService(intent);
            finishActionMode();
        } else {
            Toast.makeText(context, AppResources.StringIds.tst_login_first, Toast.LENGTH_LONG).show();
            mApi.authenticate();
        }
    }

    /**
     * Same flow as uploadToDropbox, using the DriveClient from host.getActivityResultHandler and
     * promptLogIn when not logged in.
     */
    protected void uploadToGoogleDrive() {
        DriveClient driveClient = host.getActivityResultHandler();

        ArrayList<AppInfo> selectedApps = new ArrayList<AppInfo>();
        selectedApps.addAll(host.getSelectedApps());

        if (!selectedApps.isEmpty() && driveClient.isLoggedIn()) {
            Intent intent = new Intent(context, DriveBackupService.class);
            intent.setAction("com.valdaza.apps.app.manager.service.UPLOAD_TO_GDRIVE");
            intent.putParcelableArrayListExtra("APPS", selectedApps);
            context.startService(intent);
            finishActionMode();
        } else {
            Toast.makeText(context, AppResources.StringIds.tst_login_first, Toast.LENGTH_LONG).show();
            driveClient.promptLogIn();
        }
    }

    /**
     * Same flow as uploadToDropbox, using the BoxHelper from host.getActionHandler and logIn2 when
     * not logged in.
     */
    protected void uploadToBox() {
        BoxHelper boxHelper = host.getActionHandler();

        ArrayList<AppInfo> selectedApps = new ArrayList<AppInfo>();
        selectedApps.addAll(host.getSelectedApps());

        if (!selectedApps.isEmpty() && boxHelper.isLoggedIn()) {
            Intent intent = new Intent(context, BoxBackupService.class);
            intent.setAction("com.valdaza.apps.app.manager.service.UPLOAD_TO_BOX");
            intent.putParcelableArrayListExtra("APPS", selectedApps);
            context.startService(intent);
            finishActionMode();
        } else {
            Toast.makeText(context, AppResources.StringIds.tst_login_first, Toast.LENGTH_LONG).show();
            boxHelper.logIn2();
        }
    }

    /**
     * Does nothing outside the mode, since countView is null then; with three apps selected the
     * text is num_selected formatted with 3.
     */
    public void updateTitle() {
        if (countView != null) {
            int size = host.getSelectedApps().size();
            String info = context.getString(AppResources.StringIds.num_selected, size);
            countView.setText(info);
        }
    }

    /**
     * Called by the host after each selection change: first selection starts the mode, last
     * deselection ends it, and any other change inside the mode refreshes the count and items.
     */
    public void onSelectionChanged() {
        if (hasMenuInflater) {
            boolean hasSelected = host.hasSelectedApps();

            if (hasSelected && !active) {
                // startActionMode sets the single-tap toggle as well, so this line repeats that
                // step.
                host.setSingleTapToggle(true);
                startActionMode();
            } else if (!hasSelected && active) {
                host.setSingleTapToggle(false);
                finishActionMode();
            } else if (active) {
                updateTitle();
                updateMenuItems();
            }
        }
    }

    /**
     * Each flag turns on once any selected app qualifies, so a mix of one frozen and one unfrozen
     * app enables both freeze and defrost.
     */
    protected void updateMenuItems() {
        boolean enableFreeze = false,
                enableDefrost = false,
                enableUpToApp = false,
                enableUpToSys = false;
        for (AppInfo a : host.getSelectedApps()) {
            if (a.isFrozen(host.getPackageManager2())) {
                enableDefrost = true;
            } else {
                enableFreeze = true;
            }

            if (a.isSystem()) {
                enableUpToSys = true;
            } else {
                enableUpToApp = true;
            }
        }

        // menu is null until the first onCreateActionMode, so the flags are computed but not
        // applied before that.
        if (menu != null) {
            // Enable/Disable freeze/defrost items depending on selected apps
            menu.findItem(AppResources.ViewIds.menu_freeze).setEnabled(enableFreeze);
            menu.findItem(AppResources.ViewIds.menu_defrost).setEnabled(enableDefrost);

            // Enable/Disable move to user/system app items depending on selected apps
            menu.findItem(AppResources.ViewIds.menu_convert_to_system_app).setEnabled(enableUpToApp);
            menu.findItem(AppResources.ViewIds.menu_convert_to_user_app).setEnabled(enableUpToSys);
        }
    }

    /**
     * Either host activity type may be present; each non-null one is asked to start a mode with
     * this callback.
     */
    public void startActionMode() {
        host.setSingleTapToggle(true);

        SherlockActivity activity = host.getSherlockActivity();
        if (activity != null) {
            activity.startActionMode(this);
        }

        SherlockFragmentActivity fragmentActivity = host.getSherlockFragmentActivity();
        if (fragmentActivity != null) {
            fragmentActivity.startActionMode(this);
        }
    }

    /**
     * Resets suppressFinish first, so the destroy callback that follows clears the selection.
     */
    public void finishActionMode() {
        suppressFinish = false;
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * Sets the flag before finishing, so passing true ends the mode but keeps the selection in
     * onDestroyActionMode.
     */
    public void setSuppressFinish(boolean suppressFinish) {
        this.suppressFinish = suppressFinish;

        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * True only between onCreateActionMode and onDestroyActionMode.
     */
    public boolean isActive() {
        return active;
    }

}
