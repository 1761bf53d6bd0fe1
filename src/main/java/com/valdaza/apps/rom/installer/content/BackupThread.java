/*
 * Copies one partition byte for byte into an image file on a worker thread, then posts a
 * BackupResultTask to BackupList.mainHandler. The image path is
 * rom_installer/<romName>/<backupFileName> under external storage, and romName is also used to
 * find the partition. If the partition cannot be found, no shell command runs and failure is
 * reported with a null command.
 */
package com.valdaza.apps.rom.installer.content;

import android.os.Looper;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.rom.installer.utils.PartitionLocator;
import com.valdaza.apps.rom.installer.utils.RomUtils;
import com.valdaza.apps.root.Remounter;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.exception.RootException;
import com.valdaza.apps.root.exception.ShellException;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.apps.root.shell.Shell.ShellResult;
import com.valdaza.apps.util.file.StorageUtils;

import java.io.File;
import java.io.FileNotFoundException;

class BackupThread extends Thread {
    final BackupList backupList;
    final String romName;
    final String backupFileName;
    final ThemedDialog progressDialog;

    BackupThread(BackupList bl, String r, String b, ThemedDialog pd) {
        backupList = bl;
        romName = r;
        backupFileName = b;
        progressDialog = pd;
    }

    @Override public void run() {
        // Prepares a Looper for this thread.
        Looper.prepare();
        File installerDir = new File(StorageUtils.externalStorage, "rom_installer");
        File backupDir = new File(installerDir, romName);
        File backupFile = new File(backupDir, backupFileName);
        FileInfo partition = null;
        try {
            partition = PartitionLocator.findPartition(backupList.getContext(), romName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (RootException e) {
            e.printStackTrace();
        }
        String command = null;
        ShellResult result = null;
        boolean success = false;
        if (partition == null) {
            success = false;
            result = new ShellResult();
            try { Thread.sleep(200); } catch (Exception e) {}
        } else {
            // For a symlink entry, the link target is used for the remount, both chmod calls and
            // dd.
            String path = partition.symlink ? partition.linkTarget : partition.path;
            String perms = null;
            // If the permissions cannot be read, perms stays null and the original mode is not
            // restored afterwards.
            try { perms = partition.getPermissionSummary(); } catch (ShellException e) {}
            Remounter.remountPath(path, "rw");
            // Builds a command like dd if="<partition path>" of="<normalized backup path>". The
            // quotes keep each path as one shell argument.
            command = String.format("dd if=\"%s\" of=\"%s\"", path, RomUtils.normalizeSdcardPath(backupFile.getAbsolutePath()));
            // Creates the backup directory before dd runs, so the output file can be written.
            backupDir.mkdirs();
            // Sets the partition to mode 0644 for the copy; the saved perms are applied again once
            // dd has finished.
            RootUtils.runCommand(new String[]{"chmod 0644 \""+path+"\""});
            result = RootUtils.runCommand(new String[]{command});
            // put the partition's original permissions back
            if (perms != null) {
                RootUtils.runCommand(new String[]{"chmod "+perms+" \""+path+"\""});
            }
            // Success depends only on the dd result; the chmod results are ignored.
            success = result.isSuccess();
        }
        BackupList.mainHandler.post(new BackupResultTask(this, success, command, result));
    }
}
