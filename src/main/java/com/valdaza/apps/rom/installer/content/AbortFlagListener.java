package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

final class AbortFlagListener implements DialogInterface.OnClickListener {
  // Marks the pending nandroid load so its activity is not opened when loading ends
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // This only takes effect if it is set after NandroidLoaderThread clears the flag.
    BackupList.aborted = true;
  }
}
