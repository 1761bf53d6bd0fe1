/*
 * Deletes a backup file when the dialog button is pressed. It first tries a plain file delete. If
 * that fails, it runs root rm commands on the file's mount, made writable for the attempt. On
 * success the backup is dropped from the list's items and the adapter refreshed; otherwise an
 * alert crouton is shown.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;
import android.util.Log;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;
import com.valdaza.apps.root.BinaryFinder;
import com.valdaza.apps.root.Remounter;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.shell.Shell;
import com.valdaza.apps.util.file.FileUtils;
import com.jrummyapps.library.R;

class BackupDeleteListener implements DialogInterface.OnClickListener {
    final BackupList list;
    final BackupList.RomBackup backup;

    BackupDeleteListener(BackupList list, BackupList.RomBackup backup) {
        this.list = list;
        this.backup = backup;
    }

    @Override
    public void onClick(DialogInterface dlg, int which) {
        boolean success = FileUtils.delete(backup.fileInfo.file);
        if (!success) {
            Log.i(BackupList.TAG, "Failed deleting " + backup.fileInfo.path);
            // The mode is saved before any change so it can be put back after the shell commands.
            // The switch to rw happens only when the mount is currently ro.
            Remounter.MountEntry mountEntry = Remounter.findMountForFile(backup.fileInfo.file);
            String oldMode = mountEntry.getMode();
            boolean remount = mountEntry.getMode().equals("ro");
            if (remount) Remounter.remountMountPoint(mountEntry, "rw");
            // Use rm command through root shell; characters special inside double quotes are escaped
            String cmd = "rm -rf \"" + backup.fileInfo.file.getAbsolutePath().replaceAll("([\"\\\\$`])", "\\\\$1") + "\"";
            Shell.ShellResult result = RootUtils.runCommand(new String[]{cmd});
            if (!result.isSuccess()) {
                // Retry with busybox rm
                cmd = BinaryFinder.findBinary(list.context, "busybox") + " " + cmd;
                result = RootUtils.runCommand(new String[]{cmd});
            }
            if (remount) Remounter.remountMountPoint(mountEntry, oldMode);
            // Success reflects only the last command run, which is the busybox retry whenever the
            // first rm failed.
            success = result.isSuccess();
            Log.i(BackupList.TAG, "Delete with root: " + success);
        }
        dlg.dismiss();
        if (success) {
            list.items.remove(backup);
            list.adapter.notifyDataSetChanged();
        } else {
            Crouton.makeText(list.getActivity2(), list.getString2(R.string.failed), Style.ALERT).show();
        }
    }
}
