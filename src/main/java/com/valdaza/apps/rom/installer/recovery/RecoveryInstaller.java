/*
 * confirmInstall shows a yes/no dialog, and yes leads to install. install opens an indeterminate
 * progress dialog, then downloads and writes the image on a new thread. The result goes back
 * through a main-looper Handler, which closes the dialog and reports to the callback.
 */
package com.valdaza.apps.rom.installer.recovery;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.rom.installer.recovery.RecoveryManifest.RecoveryInfo;
import com.valdaza.apps.rom.installer.utils.PartitionLocator;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.util.file.StorageUtils;
import com.jrummyapps.resources.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Installs a recovery of the device's list: after a confirmation it downloads the image into
 * rom_installer/recovery on the card (beside the saved recovery images), writes it to the recovery
 * partition with a root dd and tells the callback on the UI thread.
 */
public class RecoveryInstaller {

    public interface InstallCallback {
        void onInstallFinished(RecoveryInfo recovery, boolean success);
    }

    private final Context context;
    /**
     * Bound to the main looper, so the result Runnable posted from the worker thread touches the
     * dialog and the callback on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RecoveryInstaller(Context context) {
        this.context = context;
    }

    public void confirmInstall(final RecoveryInfo recovery, final InstallCallback callback) {
        new ThemedDialog.DialogBuilder(context, ThemedDialog.themeIcs)
                .setIconRes(R.drawable.ic_action_warning).setIconTint(0xFF0099CC)
                .setTitle("CONFIRM INSTALL")
                .setMessage("Are you sure you want to install " + recovery.name + "?")
                .setNegativeButton(R.string.db_no, ThemedDialog.noOpClickListener)
                .setPositiveButton(R.string.db_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The confirmation is closed first; install then opens its own progress
                        // dialog in its place.
                        dialog.dismiss();
                        install(recovery, callback);
                    }
                }).show();
    }

    /**
     * Package-private path that skips the confirmation dialog.
     */
    void install(final RecoveryInfo recovery, final InstallCallback callback) {
        final ThemedDialog progress = new ThemedDialog.DialogBuilder(context, ThemedDialog.themeIcs)
                .setIndeterminateMessageRes(R.string.please_wait).show();
        new Thread() {
            @Override
            public void run() {
                // Stays false if the download, the partition lookup or the root command throws, so
                // the callback gets false instead of an exception.
                boolean success = false;
                try {
                    // Spaces, slashes and single quotes become underscores, e.g. "TWRP 2.8/arm's"
                    // gives "TWRP_2.8_arm_s.img". This keeps the name one file and keeps quotes
                    // out of the single-quoted dd argument.
                    File image = new File(StorageUtils.externalStorage, "rom_installer/recovery/"
                            + recovery.name.replace(' ', '_').replace('/', '_').replace('\'', '_') + ".img");
                    // The result is ignored; if the folder is missing, FileOutputStream throws and
                    // the catch below reports failure.
                    image.getParentFile().mkdirs();
                    InputStream in = new URL(recovery.url).openStream();
                    try {
                        OutputStream out = new FileOutputStream(image);
                        try {
                            byte[] buffer = new byte[8192];
                            // Copies 8 KB at a time until read returns -1. The nested finally
                            // blocks close both streams even when the copy throws.
                            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                        } finally {
                            out.close();
                        }
                    } finally {
                        in.close();
                    }
                    // The partition is looked up only after the whole image is on the card, so a
                    // failed download never reaches dd.
                    String partition = PartitionLocator.getPartitionPath(context, "recovery");
                    success = RootUtils.runCommand("dd if='" + image + "' of='" + partition + "'").isSuccess();
                } catch (Exception e) {
                    Log.e("RecoveryInstaller", "Failed installing " + recovery.name, e);
                }
                // Effectively final copy, because the anonymous Runnable cannot read the
                // reassigned success.
                final boolean installed = success;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progress.dismiss();
                        // A null callback is allowed; the progress dialog is dismissed either way.
                        if (callback != null) callback.onInstallFinished(recovery, installed);
                    }
                });
            }
        }.start();
    }
}
