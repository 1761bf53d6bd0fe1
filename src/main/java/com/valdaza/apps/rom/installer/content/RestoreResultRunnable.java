/*
 * Reports the result of a dd restore on the main thread by dismissing the progress dialog first.
 * It then shows a confirmation on success, or an alert on failure.
 */
package com.valdaza.apps.rom.installer.content;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

class RestoreResultRunnable implements Runnable {
  final DdRestoreThread parent;
  
  final boolean success;
  
  RestoreResultRunnable(DdRestoreThread parent, boolean success) {
    this.parent = parent;
    this.success = success;
  }
  
  @Override
  public void run() {
    this.parent.dialog.dismiss();
    if (this.success) {
      Crouton.makeText(this.parent.list.getActivity2(), "RESTORE COMPLETE", Style.CONFIRM).show();
      // Reloading after a successful restore refreshes the backups shown in the list.
      this.parent.list.loadBackups(true);
    } else {
      Crouton.makeText(this.parent.list.getActivity2(), "RESTORE FAILED", Style.ALERT).show();
    } 
  }
}
