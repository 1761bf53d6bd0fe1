/*
 * Runs on the main thread when a backup folder cannot be listed or is empty. It dismisses the
 * loading dialog and shows an error alert instead.
 */
package com.valdaza.apps.rom.installer.content;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

class ReadErrorRunnable implements Runnable {
  final BackupInfoLoaderThread parent;
  
  ReadErrorRunnable(BackupInfoLoaderThread parent) {
    this.parent = parent;
  }
  
  @Override
  public void run() {
    this.parent.dialog.dismiss();
    Crouton.makeText(this.parent.list.getActivity2(), "ERROR READING BACKUP", Style.ALERT).show();
  }
}
