/*
 * Builds, off the UI thread, the rows of a backup list: a header, three fixed action rows for
 * backing up the ROM, recovery and kernel, and then a header plus rows for each non-empty group.
 * The groups are the two stored backup lists and the files in the recovery and boot directories.
 * The two backup file lists are cached on BackupList and fetched only while they are null. When
 * the list already has rows and no reload is forced, nothing is built and items stays null. Either
 * way, the thread ends by posting a NotifyAdapterRunnable to the main handler, which hands the
 * result to the UI thread.
 */
package com.valdaza.apps.rom.installer.content;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.root.RootFileUtils;
import com.valdaza.apps.root.file.FileInfo;
import com.jrummyapps.res.R;

import java.io.File;
import java.util.ArrayList;

class BackupLoaderThread extends Thread {
    final BackupList list;
    /** The rows of a reload, or null when the list was kept. */
    ArrayList<Object> items;
    final boolean forceReload;

    BackupLoaderThread(BackupList list, boolean forceReload) {
        this.list = list;
        this.forceReload = forceReload;
    }

    @Override
    public void run() {
        // Gives this thread a Looper so that code called from here may create a Handler; loop() is
        // never started, so no messages are handled on this thread.
        Looper.prepare();

        if (list.items.isEmpty() || forceReload) {
            // Filled here and put into the adapter's list on the UI thread (NotifyAdapterRunnable).
            items = new ArrayList<Object>();
            // Load recovery backups
            if (list.recoveryBackups == null) {
                // The list is assigned before it is filled, so a failed listing leaves it empty
                // rather than null. The isEmpty check below stays valid, and the listing is not
                // retried on later reloads.
                try {
                    list.recoveryBackups = new ArrayList<FileInfo>();
                    list.recoveryBackups.addAll(BackupList.getTwrpBackups());
                } catch (Exception e) {
                    Log.e(BackupList.TAG, "Failed listing TWRP backups", e);
                }
            }

            if (list.otherBackups == null) {
                try {
                    list.otherBackups = new ArrayList<FileInfo>();
                    list.otherBackups.addAll(BackupList.getCwmBackups());
                } catch (Exception e) {
                    Log.e(BackupList.TAG, "Failed listing CWMR backups", e);
                }
            }

            Drawable backupFolder = list.getDrawable(R.drawable.backup_folder);

            items.add(list.getString(R.string.backup).toUpperCase());
            BackupList.FileEntry romBackup = list.new FileEntry();
            romBackup.name = "Backup Current ROM";
            romBackup.sizeText = RootFileUtils.getSystemProperty("ro.modversion", android.os.Build.DISPLAY);
            romBackup.icon = backupFolder;
            // The type values 1, 2 and 3 are distinct for the three fixed action rows.
            romBackup.type = 1;
            items.add(romBackup);

            BackupList.FileEntry recoveryBackup = list.new FileEntry();
            recoveryBackup.name = "Backup Recovery";
            recoveryBackup.sizeText = BackupList.getRecoveryVersion(list.getContext());
            recoveryBackup.icon = backupFolder;
            recoveryBackup.type = 2;
            items.add(recoveryBackup);

            BackupList.FileEntry kernelBackup = list.new FileEntry();
            kernelBackup.name = "Backup Kernel";
            kernelBackup.sizeText = BackupList.getKernelVersion();
            kernelBackup.icon = backupFolder;
            kernelBackup.type = 3;
            items.add(kernelBackup);

            // A group's header string is added only when the group has at least one backup, so an
            // empty group leaves no heading.
            if (!list.recoveryBackups.isEmpty()) {
                items.add(list.getString(R.string.twrp_backups));
                for (FileInfo info : list.recoveryBackups)
                    items.add(new BackupList.RomBackup(info, 2).withSize());
            }
            if (!list.otherBackups.isEmpty()) {
                items.add(list.getString(R.string.cwmr_backups));
                for (FileInfo info : list.otherBackups)
                    items.add(new BackupList.RomBackup(info, 1).withSize());
            }
            // listFiles returns null when the directory is missing or cannot be read, hence the
            // null check before the length check.
            final File[] recoveryFiles = BackupList.recoveryDir.listFiles();
            if (recoveryFiles != null && recoveryFiles.length > 0) {
                items.add(list.getString(R.string.restore_recovery));
                for (File f : recoveryFiles) {
                    BackupList.FileEntry entry = list.new FileEntry(f, "recovery");
                    items.add(entry);
                }
            }
            final File[] bootFiles = BackupList.bootDir.listFiles();
            if (bootFiles != null && bootFiles.length > 0) {
                items.add(list.getString(R.string.restore_kernel));
                for (File f : bootFiles) {
                    BackupList.FileEntry entry = list.new FileEntry(f, "boot");
                    items.add(entry);
                }
            }
        }
        BackupList.mainHandler.post(new NotifyAdapterRunnable(this));
    }
}
