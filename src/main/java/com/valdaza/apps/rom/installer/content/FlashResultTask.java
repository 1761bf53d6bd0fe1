/*
 * Shows the result of a flash after FlashThread posts it to the UI thread. It closes the progress
 * dialog and shows a success or failure banner. For a failure it also shows a dialog with stdout,
 * stderr and the exit code.
 */
package com.valdaza.apps.rom.installer.content;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.shell.Shell.ShellResult;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

class FlashResultTask implements Runnable {
    final FlashThread flashThread;
    final ShellResult commandResult;

    FlashResultTask(FlashThread ft, ShellResult res) {
        flashThread = ft;
        commandResult = res;
    }

    @Override public void run() {
        flashThread.progressDialog.dismiss();
        if (commandResult.isSuccess()) {
            Crouton.makeText(flashThread.owner.getActivity(), "SUCCESS", Style.CONFIRM).show();
        } else {
            Crouton.makeText(flashThread.owner.getActivity(), "FAILED", Style.ALERT).show();
            // If stderr is null, only the failure banner appears.
            if (commandResult.stderr != null) {
                new ThemedDialog.DialogBuilder(flashThread.owner.getContext())
                .setTitle("ERROR")
                .setMessage("stdout: \n" + commandResult.stdout + "\n\n"
                        + "stderr: \n" + commandResult.stderr + "\n\n"
                        + "exit code: " + commandResult.exitCode)
                        .show();
            }
        }
    }
}
