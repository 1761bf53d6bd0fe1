package com.valdaza.apps.rom.installer.content;

import com.widget.banner.AlertBanner;

/**
 * Main-thread result for an unreadable backup folder. It closes the loading dialog before showing
 * the banner.
 */
class ReadErrorRunnable implements Runnable {
  final BackupInfoLoaderThread parent;
  
  ReadErrorRunnable(BackupInfoLoaderThread paramBackupInfoLoaderThread) {
    this.parent = paramBackupInfoLoaderThread;
  }
  
  @Override
  public void run() {
    this.parent.dialog.dismiss();
    AlertBanner.makeText(this.parent.list.getActivity2(), "ERROR READING BACKUP", AlertBanner.STYLE_ALERT).show();
  }
}
