/*
 * Uploads backups of several apps to Box in sequence, one CloudBackupTask at a time. uploadApps
 * shows a batch notification and starts the first upload. Each finished or failed upload advances
 * to the next app, and after the last one the batch notification turns into a completion message
 * and the DoneListener, if set, is called. A cancel stops the chain without that message or call.
 */
package com.valdaza.apps.app.manager.cloud.box;

import android.graphics.Bitmap;

import com.valdaza.apps.app.manager.backup2.ProgressNotifier;
import com.valdaza.apps.app.manager.icons.BitmapDecoder;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.box.BoxHelper;
import com.jrummyapps.app.resources.Resources2;

import java.io.File;
import java.util.List;

public class UploadTask extends BaseTask {

    AppInfo[] apps;
    /**
     * Position of the next app to upload; uploadNext moves it past the app it starts, so during an
     * upload it equals the number of apps started.
     */
    int index;

    public UploadTask(BoxHelper provider) {
        super(provider);
    }

    /**
     * An empty argument list fails on apps[0], so at least one app is needed.
     */
    public void uploadApps(AppInfo... apps) {
        this.apps = apps;

        index = 0;

        String appName = this.apps[index].getLabel(context.getPackageManager());
        notifier = new ProgressNotifier(context);
        notifier.showProgress(context.getString(Resources2.Strings.nt_uploading_apps_to_cloud_service, context
                .getString(Resources2.Strings.box)), appName, this.apps.length, index);

        uploadNext();
    }

    private void uploadNext() {
        final AppInfo app = apps[index];
        index++;
        // Each app gets its own notification for the file being uploaded, next to the batch
        // notifier from BaseTask.
        final ProgressNotifier progress = new ProgressNotifier(context);
        new CloudBackupTask(provider, app).setListener(new CloudBackupTask.BackupListener() {

            @Override
            public void onStart() {}

            @Override
            public void onFileUploading(File file) {}

            @Override
            public void onFilesReady(List<File> files) {
                // Without files there is nothing to show, and the per-app notification stays
                // hidden.
                if (files == null || files.isEmpty()) {
                    return;
                }
                String name = app.getLabel(context.getPackageManager());
                String fName = files.get(0).getName();
                if (app.getIcon() != null) {
                    Bitmap icon = BitmapDecoder.toBitmap(app.getIcon());
                    progress.setIcon(icon);
                } else {
                    progress.setDefaultIcon(Resources2.Drawables.box);
                }
                // index was already moved past this app, so for the second of three apps the
                // values passed are 3 and 2.
                progress.showProgress(name, fName, UploadTask.this.apps.length, index);
            }

            @Override
            public void onError(String err) {
                progress.cancel();
                // An error does not stop the batch; it takes the same path as onComplete. With
                // three apps, index is 3 after the third upload, which equals the length, so the
                // batch ends here.
                if (index >= UploadTask.this.apps.length) {
                    notifier.cancel();
                    String msg = context.getString(
                            Resources2.Strings.nt_upload_from_cloud_complete, context
                                    .getString(Resources2.Strings.box));
                    notifier.showTitledMessage(msg,
                            context.getString(Resources2.Strings.nt_upload_complete),
                            context.getString(Resources2.Strings.nt_click_to_dismiss));
                    if (listener != null) {
                        listener.onDone();
                    }

                } else {
                    final String name = UploadTask.this.apps[index]
                            .getLabel(context.getPackageManager());
                    // Shows the next app before starting it, then starts that upload from inside
                    // the callback of the previous one.
                    notifier.showProgressPercent(name, UploadTask.this.apps.length, index);
                    uploadNext();
                }
            }

            @Override
            public void onComplete() {
                progress.cancel();
                if (index >= UploadTask.this.apps.length) {
                    notifier.cancel();
                    String msg = context.getString(
                            Resources2.Strings.nt_upload_from_cloud_complete, context
                                    .getString(Resources2.Strings.box));
                    notifier.showTitledMessage(msg,
                            context.getString(Resources2.Strings.nt_upload_complete), context
                                    .getString(Resources2.Strings.nt_click_to_dismiss));
                    if (listener != null) {
                        listener.onDone();
                    }

                } else {
                    final String name = UploadTask.this.apps[index]
                            .getLabel(context.getPackageManager());
                    notifier.showProgressPercent(name, UploadTask.this.apps.length, index);
                    uploadNext();
                }
            }

            @Override
            public void onCancelled() {
                progress.cancel();
                notifier.cancel();
            }
        }).start();

    }
}
