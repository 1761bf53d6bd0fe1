/*
 * Walks the user through a ROM manifest's optional parts, then downloads or installs the collected
 * files. install queues the main ROM. showEntryChoice then asks for one source per partition,
 * showAddonChoice offers the backup items, and installDownloads hands the list on. The dialog
 * listeners drive each step and share the package-private fields manifest, downloads, entryIndex
 * and selectedEntry. The steps must run in this order, since each dialog reads state the previous
 * step set.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.Context;
import android.content.Intent;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.rom.installer.activities.RomInstallQueueActivity;
import com.valdaza.apps.rom.installer.manifests.types.RomChoice;
import com.valdaza.apps.rom.installer.manifests.types.RomDetails;
import com.valdaza.apps.rom.installer.manifests.types.RomSource;
import com.valdaza.apps.util.download.DownloadInfo;
import com.jrummyapps.common.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RomInstaller {

    private Context context;
    private int themeId;
    private InstallCallback callback;

    /**
     * install resets these fields and the dialog listeners change them; a second install call
     * discards the earlier download list.
     */
    RomDetails manifest;
    List<DownloadInfo> downloads;
    int entryIndex;
    int selectedEntry;

    public RomInstaller(Context ctx) {
        this(ctx, ThemedDialog.themeIcs);
    }

    public RomInstaller(Context ctx, int theme) {
        context = ctx;
        themeId = theme;
    }

    /**
     * install must run before any other step, because it creates downloads and sets manifest and
     * entryIndex; the main ROM is always the first entry.
     */
    public void install(RomDetails manifest) {
        downloads = new ArrayList<>();
        this.manifest = manifest;
        entryIndex = 0;
        DownloadInfo main = new DownloadInfo(this.manifest.selectRandomMirror());
        main.url = this.manifest.selectRandomMirror();
        // The destination path is derived from the chosen mirror URL, so url must be set before
        // dlPath.
        main.dlPath = this.manifest.resolveDestination(main.url);
        main.name = this.manifest.title;
        downloads.add(main);
        // A null or empty partition list goes straight to addons, and a null or empty addon list
        // goes straight to installing.
        if (manifest.getPartitions() != null && !manifest.getPartitions().isEmpty()) {
            showEntryChoice();
        } else if (manifest.getBackupItems() != null && !manifest.getBackupItems().isEmpty()) {
            showAddonChoice();
        } else {
            installDownloads();
        }
    }

    final void showEntryChoice() {
        // Preselecting row 0 means that pressing OK without a tap takes the first source.
        selectedEntry = 0;

        // entryIndex must be below the partition count; the listeners check this before calling
        // again.
        RomChoice entry = (RomChoice) manifest.getPartitions().get(entryIndex);
        final int count = entry.sources.size();
        String[] options = new String[count];
        for (int i = 0; i < count; i++) {
            options[i] = entry.sources.get(i).path;
        }

        new DialogBuilder(context, themeId)
                .setTitle(entry.title)
                .setSingleChoiceItems(options, selectedEntry, new EntryIndexListener(this))
                .setNegativeButton(R.string.db_skip, new SkipEntryListener(this))
                .setPositiveButton(R.string.db_ok, new EntryDownloadListener(this, entry))
                .show();
    }

    final void showAddonChoice() {
        List<RomSource> options = manifest.getBackupItems();
        final int count = options.size();
        String[] labels = new String[count];
        // Every addon starts unchecked. AddonChoiceListener fills this same array and
        // AddonsConfirmListener reads it.
        boolean[] checked = new boolean[count];
        for (int i = 0; i < count; i++) {
            labels[i] = options.get(i).path;
        }

        new DialogBuilder(context, themeId)
                .setTitleRes(R.string.dt_rom_addons)
                .setMultiChoiceItems(labels, checked, new AddonChoiceListener(this, checked))
                .setNegativeButton(R.string.db_skip, new SkipAddonsListener(this))
                .setPositiveButton(R.string.db_ok, new AddonsConfirmListener(this, count, checked, options))
                .show();
    }

    final void installDownloads() {
        int size = downloads.size();

        // With an empty list, nothing is started.
        if (size == 0)
            return;

        String[] urls = new String[size];
        String[] paths = new String[size];
        String[] names = new String[size];
        for (int i = 0; i < size; i++) {
            DownloadInfo d = downloads.get(i);
            urls[i] = d.url;
            paths[i] = d.dlPath;
            names[i] = d.name;
        }

        //	check if all files exist
        boolean exists = true;
        // A single missing path marks the whole set as missing, so all files are handed on for
        // download again.
        for (String s : paths) {
            File f = new File(s);
            if (!f.exists())
                exists = false;
        }

        // When every file exists, they open in RomInstallQueueActivity without downloading. Otherwise a
        // set callback takes over; if none is set, RomDownloader starts.
        if (exists) {
            Intent i = new Intent(context, RomInstallQueueActivity.class);
            i.putExtra("romnames", names);
            i.putExtra("rompaths", paths);
            context.startActivity(i);
        } else if (callback != null) {
            callback.onReady(urls, paths, names);
        } else {
            new RomDownloader(context, urls, paths, names).startDownload();
        }
    }

    public interface InstallCallback {

        public abstract void onReady(String[] urls, String[] dlPaths, String[] names);
    }
}
