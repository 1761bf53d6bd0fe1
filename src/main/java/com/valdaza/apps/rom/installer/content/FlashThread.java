/*
 * Runs the flash script off the UI thread. The script view's current text is written to su.sh in
 * the app's files directory, run with sh through a su shell, and then deleted. The result is
 * posted to the UI thread as a FlashResultTask.
 */
package com.valdaza.apps.rom.installer.content;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.shell.Shell;
import com.valdaza.apps.root.shell.Shell.ShellResult;
import com.valdaza.apps.util.file.FileUtils;

import java.io.File;

class FlashThread extends Thread {
    final FlashScriptView owner;
    final ThemedDialog progressDialog;

    FlashThread(FlashScriptView ag, ThemedDialog d) {
        owner = ag;
        progressDialog = d;
    }

    @Override public void run() {
        File filesDir = owner.getContext().getFilesDir();
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        // write the shown script to a file and run it as root
        File script = new File(filesDir, "su.sh");
        // Removes any script left over from an earlier run before writing the new one.
        if (script.exists()) script.delete();
        FileUtils.writeString(script, owner.outputView.getText().toString());
        ShellResult result = new Shell("su").exec2(new String[]{"sh "+script});
        script.delete();
        // postOnUiThread uses the owner's handler, so the result task runs on the thread that
        // created the FlashScriptView.
        owner.postOnUiThread(new FlashResultTask(this, result));
    }
}
