/*
 * Restores the selected archives one by one off the UI thread and reports to the main handler.
 * owner.refreshing works as a stop flag: it is reset at the start, set by
 * SetCancelledClickListener, and checked after each archive.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.apps.util.helpers.AppUtils;
import com.jrummyapps.library.R;

class RestoreThread extends Thread {

  final NandroidRestoreView owner;
  final FileInfo[] infos;
  final boolean overwrite;
  final ThemedDialog progress;
  final String backupName;

  RestoreThread(NandroidRestoreView owner0, FileInfo[] infos0, boolean overwrite0,
      ThemedDialog progress0, String backupName0) {
    owner = owner0;
    infos = infos0;
    overwrite = overwrite0;
    progress = progress0;
    backupName = backupName0;
  }

  @Override
  public void run() {
    Looper.prepare();
    owner.refreshing = false;
    Log.i(NandroidRestoreView.TAG, "Start nandroid restore for " + infos.length + " app(s)");
    // Each item is attempted even after an earlier one fails; a failure only shows a toast naming
    // it.
    for (FileInfo info : infos) {
      boolean success = NandroidRestoreView.restoreArchive(owner.context, owner.backupDir, info.path, overwrite);
      progress.postAction(NandroidRestoreView.mainHandler);
      if (!success) {
        AppUtils.showLongToast(NandroidRestoreView.mainHandler, owner.context,
            owner.getFormattedString(R.string.nt_failed_restoring, owner.getDisplayName(info)));
      }
      // A stop takes effect only between archives, so the archive in progress always finishes.
      if (owner.refreshing) {
        break;
      }
    }
    // The finish toast appears whether the loop completed, stopped early or had failures.
    progress.postReset(NandroidRestoreView.mainHandler);
    AppUtils.showLongToast(NandroidRestoreView.mainHandler, owner.context,
        owner.getFormattedString(R.string.nt_finished_restoring, backupName));
  }
}
