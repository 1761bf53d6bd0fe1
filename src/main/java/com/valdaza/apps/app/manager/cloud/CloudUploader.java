/*
 * Starts an app backup to Box, Dropbox or Google Drive. Each upload method first checks the
 * provider's login state; when the user is not logged in, it shows a toast and opens
 * CloudBackupPreferences instead. When logged in, it builds a non-cancelable progress dialog, then
 * hands the upload object and the dialog to a listener or worker thread that updates and dismisses
 * the dialog. The helper classes read the context and replaceExisting fields, so set
 * replaceExisting before calling an upload method.
 */
package com.valdaza.apps.app.manager.cloud;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.valdaza.apps.app.manager.activities.CloudBackupPreferences;
import com.valdaza.apps.app.manager.cloud.dropbox.DropboxBackup;
import com.valdaza.apps.app.manager.cloud.box.CloudBackupTask;
import com.valdaza.apps.app.manager.cloud.tasks.DriveBackup;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.box.BoxHelper;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog2.DriveClient;
import com.valdaza.apps.dropbox.DropboxManager;
import com.jrummyapps.app.resources.Resources2;

public class CloudUploader
{
    /**
     * Also read by BoxUploadListener and DropboxCancelListener to show toasts.
     */
    Context context;
    /**
     * Passed as the replace flag to the Dropbox and Drive uploads, and to setIncludeData for Box;
     * defaults to false.
     */
    boolean replaceExisting;

    public CloudUploader(Context context)
    {
        this.context = context;
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public CloudUploader setReplaceExisting(boolean replaceExisting)
    {
        this.replaceExisting = replaceExisting;
        return this;
    }

    public void uploadApp(CloudApp.CloudProvider provider, AppInfo apk)
    {
        // Any other provider matches no case and nothing happens; a null provider throws
        // NullPointerException.
        switch (provider) {
            case Box:
                uploadToBox(apk);
                break;
            case Dropbox:
                uploadToDropbox(apk);
                break;
            case GoogleDrive:
                uploadToGoogleDrive(apk);
        }
    }

    /* Upload to Box.net */
    public void uploadToBox(AppInfo app)
    {
        BoxHelper boxHelper = new BoxHelper(context);
        if (!boxHelper.isLoggedIn()) {
            Toast.makeText(context, Resources2.Strings.tst_login_first, Toast.LENGTH_LONG).show();
            context.startActivity(new Intent(context, CloudBackupPreferences.class));
        } else {
            // The task is built before the dialog so the Cancel listener can hold it. Its listener
            // is attached only after show returns, because BoxUploadListener needs the dialog that
            // show produces.
            CloudBackupTask upload = new CloudBackupTask(boxHelper, app).setIncludeData(replaceExisting);
            String filename = app.getLabel(context.getPackageManager());
            // setCancelable(false) keeps the dialog from closing on back-press. Minimize uses a
            // no-op listener, so pressing it does not stop the upload.
            ThemedDialog dialog = new ThemedDialog.DialogBuilder(context)
                    .setTitleRes(Resources2.Strings.box)
                    .setIconRes(Resources2.Drawables.box)
                    .setCancelable(false)
                    .setIndeterminateMessage(context.getString(Resources2.Strings.prg_uploading_app,
                            filename))
                    .setHorizontalMessage("")
                    .setPositiveButton(Resources2.Strings.db_minimize,
                            ThemedDialog.noOpClickListener)
                    .setNegativeButton(Resources2.Strings.db_cancel,
                            new BoxCancelListener(this, upload))
                    .show();
            upload.setListener(new BoxUploadListener(this, dialog)).start();
        }
    }

    /* Upload to Dropbox */
    public void uploadToDropbox(AppInfo app)
    {
        DropboxManager dbManager = DropboxManager.getInstance(context);
        if (!dbManager.isLoggedIn()) {
            Toast.makeText(context, Resources2.Strings.tst_login_first, Toast.LENGTH_LONG).show();
            context.startActivity(new Intent(context, CloudBackupPreferences.class));
        } else {
            DropboxBackup upload = new DropboxBackup(context);
            String filename = app.getLabel(context.getPackageManager());
            ThemedDialog dialog = new ThemedDialog.DialogBuilder(context)
                    .setTitleRes(Resources2.Strings.please_wait)
                    .setIconRes(Resources2.Drawables.dropbox)
                    .setCancelable(false)
                    .setIndeterminateMessage(context.getString(Resources2.Strings.prg_uploading_app,
                            filename))
                    .setHorizontalMessage(app.packageName)
                    .setPositiveButton(Resources2.Strings.db_minimize,
                            ThemedDialog.noOpClickListener)
                    .setNegativeButton(Resources2.Strings.db_cancel,
                            new DropboxCancelListener(this, upload))
                    .show();
            // The upload runs on its own thread; DropboxUploadCallback dismisses the dialog when
            // the result flag arrives.
            new DropboxUploadThread(this, upload, dbManager, app, dialog).start();
        }
    }

    /* Upload to Google Drive */
    public void uploadToGoogleDrive(AppInfo app)
    {
        DriveClient driveClient = new DriveClient(context).connect(false);
        // connect(false) can return null, which is treated the same as being logged out.
        if (driveClient == null || !driveClient.isLoggedIn()) {
            Toast.makeText(context, Resources2.Strings.tst_login_first, Toast.LENGTH_LONG).show();
            context.startActivity(new Intent(context, CloudBackupPreferences.class));
        } else {
            DriveBackup uploader = new DriveBackup(context, driveClient);
            String filename = app.getLabel(context.getPackageManager());
            // This dialog has no negative button, so a Drive upload cannot be cancelled from it.
            ThemedDialog dialog = new ThemedDialog.DialogBuilder(context)
                    .setTitleRes(Resources2.Strings.please_wait)
                    .setIconRes(Resources2.Drawables.gdrive)
                    .setCancelable(false)
                    .setPositiveButton(Resources2.Strings.db_minimize,
                            ThemedDialog.noOpClickListener)
                    .setIndeterminateMessage(context.getString(Resources2.Strings.prg_uploading_app,
                            filename))
                    .setHorizontalMessage(app.packageName)
                    .show();
            new GoogleDriveUploadThread(this, uploader, app, dialog).start();
        }
    }
}
