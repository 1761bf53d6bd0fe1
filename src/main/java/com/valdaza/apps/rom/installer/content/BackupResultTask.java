/*
 * Reports the end of a backup made by BackupThread. It closes that thread's progress dialog and
 * then shows a confirm or alert banner on the backup list's activity. On success the backup list
 * is reloaded; on failure the command and its shell output are logged under BackupList.TAG.
 */
package com.valdaza.apps.rom.installer.content;

import android.util.Log;

import com.valdaza.apps.root.shell.Shell.ShellResult;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

class BackupResultTask implements Runnable {
    final BackupThread backupThread;
    final boolean success;
    final ShellResult commandResult;
    final String command;

    BackupResultTask(BackupThread bt, boolean s, String c, ShellResult r) {
        backupThread = bt;
        success = s;
        command = c;
        commandResult = r;
    }

    @Override public void run() {
        backupThread.progressDialog.dismiss();
        if (success) {
            Crouton.makeText(backupThread.backupList.getActivity(), "BACKUP COMPLETE", Style.CONFIRM).show();
                // Calls loadBackups(true) so that the new image appears in the list.
                backupThread.backupList.loadBackups(true);
        } else {
            Crouton.makeText(backupThread.backupList.getActivity(), "BACKUP FAILED", Style.ALERT).show();
            // If the partition lookup failed, command is null and the result is a freshly built
            // ShellResult, so this log shows no real command output.
            Log.i(BackupList.TAG, "Backup failed: "+command+" \n"+
                    "stdout: "+commandResult.stdout+"\n"+
                    "stderr: "+commandResult.stderr+"\n"+
                    "exitcode: "+commandResult.exitCode);
        }
    }
}
