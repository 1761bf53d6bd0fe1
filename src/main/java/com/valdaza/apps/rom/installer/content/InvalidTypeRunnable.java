/*
 * Runs on the main thread when a backup folder holds none of the system, data or cache images. It
 * dismisses the loading dialog and shows an alert.
 */
package com.valdaza.apps.rom.installer.content;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

class InvalidTypeRunnable implements Runnable {
  final BackupInfoLoaderThread parent;
  
  InvalidTypeRunnable(BackupInfoLoaderThread parent) {
    this.parent = parent;
  }
  
  @Override
  public void run() {
    this.parent.dialog.dismiss();
    Crouton.makeText(this.parent.list.getActivity2(), "INVALID BACKUP TYPE", Style.ALERT).show();
  }
}
