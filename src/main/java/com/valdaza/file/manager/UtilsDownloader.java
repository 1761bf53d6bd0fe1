/*
 * Makes sure four command-line utilities exist in the app's private files directory and are
 * executable. checkAndInstall installs at once when the shared assets folder is complete, when the
 * device is offline, or when every file exists and was recorded as downloaded; otherwise it shows
 * a prompt. Accepting the prompt starts a one-at-a-time pipeline. downloadUtility copies each file
 * from the assets folder or fetches it over the network, DownloadHandler receives each result and
 * advances downloadIndex, and UtilsInstallThread does the final install. The state shared with
 * these helpers sits in package-visible fields.
 */
package com.valdaza.file.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.file.manager.filetypes.DialogTheme;
import com.valdaza.file.manager.filetypes.FileDownloader;
import com.valdaza.file.manager.filetypes.Settings;
import com.jrummyapps.resources.R;

import java.io.File;

public class UtilsDownloader {

    /**
     * Created by startDownload and null before that; DownloadHandler checks for null on what 0 and
     * what 1, but not on arg2 progress reports.
     */
    ThemedDialog progressDialog;
    OnCompleteListener listener;
    /**
     * Written by the checkbox listener and read when the user declines the download.
     */
    boolean neverShowAgain;
    Context context;
    /**
     * A DownloadHandler built in the constructor, so it is bound to the Looper of the thread that
     * creates this object; worker threads post their results here.
     */
    Handler handler;
    File filesDir;

    /**
     * A shared folder on external storage. It serves as a source for copies, and installed
     * utilities are mirrored back into it.
     */
    static final File assetsDir = new File(StoragePaths.externalStorage,
            "romtoolbox/assets");
    /**
     * downloadIndex walks this array in order, so the files are fetched one at a time in this
     * sequence.
     */
    public static final String[] utilityNames = new String[] { "busybox",
            "sqlite3", "unrar", "zip" };
    /**
     * Index into utilityNames of the utility being fetched; a value equal to the array length
     * means nothing is left to fetch.
     */
    int downloadIndex;

    public UtilsDownloader(Context context) {
        handler = new DownloadHandler(this);
        this.context = context;
        filesDir = context.getFilesDir();
        downloadIndex = 0;
    }

    public interface OnCompleteListener {
        public void onComplete();
    }

    public void setListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    public void checkAndInstall() {
        boolean install = true;
        // The assets folder counts as complete only when every name exists in it; a single missing
        // file falls through to the network checks.
        if (assetsDir.isDirectory() && assetsDir.list() != null) {
            for (String s : utilityNames) {
                if (!new File(assetsDir, s).exists()) {
                    install = false;
                }
            }
            if (install) {
                installUtilities();
                return;
            }
        }
        // Offline, the install step runs with whatever files already exist, because nothing can be
        // downloaded.
        if (!DialogTheme.isNetworkAvailable(context)) {
            installUtilities();
            return;
        }
        Settings settings = new Settings(context);
        boolean needDownload = false;
        for (String s : utilityNames) {
            if (!new File(filesDir, s).exists()) {
                needDownload = true;
                break;
            }
        }

        // The prompt is skipped only when no file is missing and the flag is set; the flag on its
        // own does not suppress it.
        if (!needDownload && settings.getBoolean("fb_downloaded_utils", false)) {
            installUtilities();
            return;
        }

        // Replaces any listener set earlier with the no-op one.
        setListener(new EmptyCompleteListener(this));
        showDownloadDialog();
    }

    public void showDownloadDialog() {
        new ThemedDialog.DialogBuilder(context)
                .setTitleRes(R.string.dt_download_utils)
                .setMessage(
                        context.getString(R.string.dm_download_utils,
                                context.getString(R.string.app_name))).setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setCheckBox(context.getString(R.string.cb_never_show_again),
                        neverShowAgain, new NeverShowAgainCheckListener(this))
                .setNegativeButton(R.string.db_no, new NeverShowAgainClickListener(this))
                .setPositiveButton(R.string.db_yes, new DownloadConfirmClickListener(this))
                .show();
    }

    public void startDownload() {
        // A horizontal progress bar with a maximum of 100. DownloadHandler sets its text for each
        // file and increments it on arg2 1 reports.
        progressDialog = new ThemedDialog.DialogBuilder(context)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle(context.getString(R.string.please_wait))
                .setIndeterminateMessageRes(R.string.dt_downloading_utils)
                .setHorizontalProgress(100, 0, "")
                .show();
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        downloadIndex = 0;
        // The same skip loop DownloadHandler uses. Example: if the first two utilities exist and
        // the third does not, downloadIndex ends at 2.
        for (int i = downloadIndex; i < utilityNames.length; i++) {
            File f = new File(filesDir, utilityNames[i]);
            if (f.exists()) {
                downloadIndex = i + 1;
            } else
                break;
        }
        if (downloadIndex < utilityNames.length) {
            downloadUtility(utilityNames[downloadIndex]);
        } else
            installUtilities();
    }

    /**
     * Sends a what 0 message, so DownloadHandler shows this file name in the progress dialog.
     */
    private void sendProgress(String fileName) {
        Message message = handler.obtainMessage(0);
        Bundle msgData = new Bundle();
        msgData.putString("msg", fileName);
        message.setData(msgData);
        message.setTarget(handler);
        message.sendToTarget();
    }

    /**
     * This runs even when some utilities are still missing, because UtilsInstallThread only
     * handles the files it finds.
     */
    final void installUtilities() {
        new UtilsInstallThread(this).start();
    }

    final void downloadUtility(String fileName) {
        final File sourceFile = new File(assetsDir, fileName);
        final File targetFile = new File(filesDir, fileName);
        // An asset copy is preferred over the network. If that copy fails, CopyUtilThread deletes
        // the asset and retries, and the retry then reaches the download branch.
        if (sourceFile.exists()) {
            new CopyUtilThread(this, sourceFile, targetFile, fileName).start();
        } else {
            String remoteFile = "https://files.example/"
                    + "rootbrowser/assets/" + fileName;
            File f = new File(context.getFilesDir(), fileName);
            // FileDownloader is given the shared handler, so its messages reach DownloadHandler.
            FileDownloader downloader = new FileDownloader(remoteFile,
                    f.getAbsolutePath());
            downloader.setHandler(handler);
            // The file name appears in the dialog before the download thread starts.
            sendProgress(fileName);
            new Thread(downloader).start();
        }
    }
}
