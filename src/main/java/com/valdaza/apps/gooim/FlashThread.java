/*
 * Background thread that runs the prepared flashCommand through RootUtils. It builds the
 * activity's output message from the success flag, the zip name and any stderr text, then posts
 * flashRunnable to the shared handler, which shows the result.
 */
package com.valdaza.apps.gooim;

import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.shell.Shell.ShellResult;

/**
 * Runs the flash command as root and keeps what it printed.
 */
class FlashThread extends Thread {
  final TwrpInstallerActivity activity;

  FlashThread(TwrpInstallerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    ShellResult result = RootUtils.runCommand(activity.flashCommand);
    activity.output = new StringBuilder(result.isSuccess() ? "Flashed " + activity.zipName : "Failed flashing " + activity.zipName);
    if (result.stderr != null)
      activity.output.append('\n').append(result.stderr);
    TwrpInstallerActivity.handler.post(activity.flashRunnable);
  }
}
