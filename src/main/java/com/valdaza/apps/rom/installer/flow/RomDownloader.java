/*
 * Starts a download of parallel arrays of URLs, destination paths, display names and optional
 * checksums, and chooses which screen opens when the download finishes. startDownload builds a
 * Download with a database record and a notification, and gives it the finish intent that
 * buildIntent returns. Index i of every array describes the same file, so the arrays must have
 * matching lengths.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valdaza.apps.rom.installer.activities.BootImageActivity;
import com.valdaza.apps.rom.installer.activities.RomInstallQueueActivity;
import com.valdaza.apps.util.download.Download;

import java.io.File;

public class RomDownloader {

    private Context context;
    public String[] urls;
    public String[] paths;
    public String[] names;
    public String[] checksums;

    public RomDownloader(Context ctx, String[] urlList, String[] pathList, String[] nameList) {
        // Without a checksum array, null is stored and handed on to Download.
        this(ctx, urlList, pathList, nameList, null);
    }

    public RomDownloader(Context ctx, String[] urlList, String[] pathList, String[] nameList, String[] checksums) {
        context = ctx;
        urls = urlList;
        paths = pathList;
        names = nameList;
        this.checksums = checksums;
    }

    public void startDownload() {
        Download dl = new Download(paths, urls, names, checksums)
                .setFinishIntent(buildIntent())
                .withDatabaseAndNotification(context);
        dl.start();
    }

    /**
     * Example: a single path /sdcard/boot-x.img opens BootImageActivity with that path and type
     * boot. A single path app.APK opens the package installer, because the extension check
     * lowercases the path first. Two or more paths always go to the install queue.
     */
    private Intent buildIntent() {
        Intent i;
        if (urls.length == 1) {
            if (paths[0].toLowerCase().endsWith(".apk")) {
                i = new Intent(Intent.ACTION_VIEW);
                i.setDataAndType(Uri.fromFile(new File(paths[0])), "application/vnd.android.package-archive");
                return i;
            } else if (paths[0].toLowerCase().endsWith(".img")) {
                i = new Intent(context, BootImageActivity.class);
                i.putExtra(BootImageActivity.EXTRA_IMAGE_PATH, paths[0]);
                if (paths[0].contains("boot-")) {
                    i.putExtra(BootImageActivity.EXTRA_IMAGE_TYPE, "boot");
                }
                return i;
            }
        }
        // Several files, or one file with another extension, go to RomInstallQueueActivity.
        i = new Intent(context, RomInstallQueueActivity.class);
        i.putExtra("romnames", names);
        i.putExtra("rompaths", paths);
        return i;
    }
}
