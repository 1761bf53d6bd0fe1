/*
 * Cloud app list for Google Drive, built on a connected DriveClient and a DriveBackup over it.
 * Single delete and restore show a wait dialog and run on a worker thread that owns it. Batch
 * operations are sent to DriveBackupService as intents carrying the apps. The activity result must
 * reach onActivityResult so that a completed login rebuilds the backup service.
 */
package com.valdaza.apps.app.manager.actions2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.tasks.DriveBackup;
import com.valdaza.apps.app.manager.service.DriveBackupService;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog2.DriveClient;
import com.jrummyapps.app.resources.Resources2;

import java.util.ArrayList;

public class GoogleDriveManager extends CloudAppListView {

    public DriveClient driveHelper;

    public DriveBackup driveService;

    public GoogleDriveManager(Activity activity) {
        this(activity, (ViewGroup) activity.findViewById(android.R.id.content)
                .getRootView());
    }

    public GoogleDriveManager(Context context, ViewGroup parent) {
        super(context, parent);
        cloudProvider = CloudApp.CloudProvider.GoogleDrive;
        // The client is connected at construction; the backup service is built over this client.
        driveHelper = new DriveClient(context).connect();
        driveService = new DriveBackup(this.context, driveHelper);
    }

    @Override
    public boolean canSelect() {
        return driveHelper.isLoggedIn();
    }

    @Override
    public void onUnsupported() {
        driveHelper.promptLogIn();
    }

    /**
     * Returns true only when the client handled the result, after which the backup service is
     * rebuilt over the current client. Callers should pass on other results.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (driveHelper.handleActivityResult(requestCode, resultCode, data)) {
            driveService = new DriveBackup(context, driveHelper);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces the client with a new one connected with false. driveService still wraps the
     * previous client until onActivityResult rebuilds it.
     */
    public void setupSearchView() {
        driveHelper = new DriveClient(context).connect(false);
    }

    /**
     * Unlike the Dropbox list, no loading views are set up here; DriveSyncListener does that when
     * the listing starts.
     */
    public void startSync() {
        new DriveSyncThread(this).start();
    }

    /**
     * The "minimize" button only closes the dialog; the thread still dismisses it when the delete
     * returns.
     */
    @Override
    public void deleteApp(CloudApp app) {
        ThemedDialog dialog =
                new ThemedDialog.DialogBuilder(context)
                        .setTitleRes(Resources2.Strings.please_wait)
                        .setIconRes(Resources2.Drawables.ic_action_delete)
                        .setIndeterminateMessageRes(Resources2.Strings.prg_deleting)
                        .setHorizontalMessage(app.label)
                        .setPositiveButton(Resources2.Strings.db_minimize,
                                ThemedDialog.noOpClickListener).show();
        new DriveDeleteThread(this, app, dialog).start();
    }

    @Override
    public void restoreApp(CloudApp app) {
        ThemedDialog dialog =
                new ThemedDialog.DialogBuilder(context)
                        .setTitleRes(Resources2.Strings.please_wait)
                        .setIconRes(Resources2.Drawables.ic_action_install_apk)
                        .setIndeterminateMessageRes(Resources2.Strings.prg_restoring)
                        .setHorizontalMessage(app.label)
                        .setPositiveButton(Resources2.Strings.db_minimize,
                                ThemedDialog.noOpClickListener).show();
        new DriveRestoreThread(this, app, dialog).start();
    }

    /**
     * Uses the GDRIVE action, so the same service can tell these requests apart from other
     * requests it handles.
     */
    @Override
    protected void deleteApps(ArrayList<CloudApp> apps) {
        Intent service = new Intent(context, DriveBackupService.class);
        service.setAction("com.valdaza.apps.app.manager.service.DELETE_GDRIVE_APPS");
        service.putParcelableArrayListExtra("CLOUD_APPS", apps);
        context.startService(service);
    }

    @Override
    protected void restoreApps(ArrayList<CloudApp> apps) {
        Intent service = new Intent(context, DriveBackupService.class);
        service.setAction("com.valdaza.apps.app.manager.service.RESTORE_GDRIVE_APPS");
        service.putParcelableArrayListExtra("CLOUD_APPS", apps);
        context.startService(service);
    }
}
