/*
 * Renames a backup to the text typed in the dialog, keeping it in the same folder. A plain rename
 * is tried first; on failure, busybox mv runs as root on a mount switched to rw. On success the
 * backup's FileInfo is replaced and the adapter refreshed; otherwise an alert crouton is shown.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.BinaryFinder;
import com.valdaza.apps.root.Remounter;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.apps.root.shell.Shell;
import com.jrummyapps.library.R;

import java.io.File;

class RenameBackupListener implements DialogInterface.OnClickListener {
    final BackupList list;
    final BackupList.RomBackup backup;

    RenameBackupListener(BackupList list, BackupList.RomBackup backup) {
        this.list = list;
        this.backup = backup;
    }

    @Override
    public void onClick(DialogInterface p1, int p2) {
        // The clicked dialog must be a ThemedDialog with an input field; any other dialog type
        // makes this cast throw.
        String newName = ((ThemedDialog)p1).getInputField().getText().toString();
        // Example: a backup in /sdcard/backups renamed to nandroid2 targets
        // /sdcard/backups/nandroid2.
        File newFile = new File(backup.fileInfo.getParentPath(), newName);
        boolean success = backup.fileInfo.file.renameTo(newFile);
        if (!success) {
            String busybox = BinaryFinder.findBinary(list.context, "busybox");
            Remounter.MountEntry mountEntry = Remounter.findMountForFile(backup.fileInfo.file);
            String oldMode = mountEntry.getMode();
            // Unlike deletion, the mount is switched to rw without checking its current mode;
            // oldMode is restored after the move.
            Remounter.remountMountPoint(mountEntry, "rw");
            // Characters special inside double quotes are escaped
            Shell.ShellResult result = RootUtils.runCommand(new String[]{busybox + " mv -f \"" + backup.fileInfo.file.toString().replaceAll("([\"\\\\$`])", "\\\\$1") + "\" \"" + newFile.toString().replaceAll("([\"\\\\$`])", "\\\\$1") + "\""});
            Remounter.remountMountPoint(mountEntry, oldMode);
            success = result.isSuccess();
        }
        p1.dismiss();
        if (success) {
            // A fresh FileInfo is built from the new path so the list shows the new name, while
            // the same backup object stays in the list.
            FileInfo newFileInfo = new FileInfo(newFile.getAbsolutePath());
            backup.fileInfo = newFileInfo;
            list.adapter.notifyDataSetChanged();
        } else {
            Crouton.makeText(list.getActivity2(), list.getString2(R.string.failed), Style.ALERT).show();
        }
    }
}
