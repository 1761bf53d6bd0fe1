/*
 * Cloud app list for Dropbox. Building it sets the provider, the shared Dropbox helper and a
 * DropboxBackup service. Single delete and restore show a wait dialog and hand the work to a
 * worker thread that owns that dialog. Batch delete and restore go to DropboxBackupService by
 * intent action with the apps as a parcelable list. Syncing runs a listing thread whose results
 * reach the shared syncListener.
 */
package com.valdaza.apps.app.manager.actions2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockActivity;
import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.dropbox.DropboxBackup;
import com.valdaza.apps.app.manager.service.DropboxBackupService;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.app.resources.Resources2;

import java.util.ArrayList;

public class DropboxManager extends CloudAppListView {

    /**
     * Keys under which this list's sort and filter choices are stored.
     */
    public static String sortTypeKey = "dropbox_list_sort_type";
    public static String filterTypeKey = "dropbox_list_filter_type";

    /**
     * A single listener instance, reused by every sync thread this manager starts.
     */
    DropboxBackup.ListingListener syncListener = new DropboxSyncListener(this);

    /**
     * Obtained through getInstance, so managers built with the same context style share this
     * helper and its session.
     */
    public com.valdaza.apps.dropbox.DropboxManager cloudHelper;
    public DropboxBackup cloudService;

    /**
     * Uses the activity's content view's root as the parent view group.
     */
    public DropboxManager(Activity activity) {
        this(activity, (ViewGroup) activity.findViewById(android.R.id.content)
                .getRootView());
    }

    public DropboxManager(Context context, ViewGroup parent) {
        super(context, parent);

        cloudProvider = CloudApp.CloudProvider.Dropbox;
        cloudHelper = com.valdaza.apps.dropbox.DropboxManager.getInstance(context);
        cloudService = new DropboxBackup(context);
    }

    /**
     * Despite its name, this only completes the Dropbox authentication flow.
     */
    public void setupSearchView() {
        cloudHelper.finishAuthentication();
    }

    @Override
    public void pauseReceiver() {
        super.pauseReceiver();
    }

    /**
     * Items can be selected only while logged in; otherwise onUnsupported starts authentication.
     */
    @Override
    public boolean canSelect() {
        return cloudHelper.isLoggedIn();
    }

    @Override
    public void onUnsupported() {
        cloudHelper.authenticate();
    }

    /**
     * The loading views and the action bar progress are switched on here, before the thread
     * starts; DropboxSyncListener switches the progress back off when the listing is loaded.
     */
    public void startSync() {
        showLoading();
        showCurrentList();
        SherlockActivity activity = getSherlockActivity();
        if(activity != null) {
            activity.setSupportProgressBarVisibility(true);
        }

        new DropboxSyncThread(this).start();
    }

    /**
     * The service receives every app in one intent and does the work off this view.
     */
    @Override
    protected void deleteApps(ArrayList<CloudApp> apps) {
        Intent service = new Intent(context, DropboxBackupService.class);
        service.setAction("com.valdaza.apps.app.manager.service.DELETE_CLOUD_APPS");
        service.putParcelableArrayListExtra("CLOUD_APPS", apps);
        context.startService(service);
    }

    @Override
    protected void restoreApps(ArrayList<CloudApp> apps) {
        Intent service = new Intent(context, DropboxBackupService.class);
        service.setAction("com.valdaza.apps.app.manager.service.RESTORE_CLOUD_APPS");
        service.putParcelableArrayListExtra("CLOUD_APPS", apps);
        context.startService(service);
    }

    /**
     * The "minimize" button only closes the dialog. The thread still holds the dialog and
     * dismisses it when done.
     */
    @Override
    protected void deleteApp(CloudApp app) {
        ThemedDialog dialog =
                new ThemedDialog.DialogBuilder(context)
                        .setTitleRes(Resources2.Strings.please_wait)
                        .setIconRes(Resources2.Drawables.ic_action_delete)
                        .setIndeterminateMessageRes(Resources2.Strings.prg_deleting)
                        .setHorizontalMessage(app.label)
                        .setPositiveButton(Resources2.Strings.db_minimize,
                                ThemedDialog.noOpClickListener).show();
        new DropboxDeleteThread(this, app, dialog).start();
    }

    /**
     * Same dialog setup as deleteApp, but with the install icon and the restoring message; the
     * restore listener drives its progress.
     */
    @Override
    protected void restoreApp(CloudApp app) {
        ThemedDialog dialog =
                new ThemedDialog.DialogBuilder(context)
                        .setTitleRes(Resources2.Strings.please_wait)
                        .setIconRes(Resources2.Drawables.ic_action_install_apk)
                        .setIndeterminateMessageRes(Resources2.Strings.prg_restoring)
                        .setHorizontalMessage(app.label)
                        .setPositiveButton(Resources2.Strings.db_minimize,
                                ThemedDialog.noOpClickListener).show();
        new DropboxRestoreThread(this, app, dialog).start();
    }
}
