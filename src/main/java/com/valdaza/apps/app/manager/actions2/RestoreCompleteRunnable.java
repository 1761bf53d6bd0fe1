/*
 * Runs on the handler's thread once a data restore has finished. It shows a "Restore complete"
 * toast, closes the wait dialog and then shows a dialog built with default builder settings.
 */
package com.valdaza.apps.app.manager.actions2;

import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog;

class RestoreCompleteRunnable implements Runnable {

  final DataRestoreThread owner;

  RestoreCompleteRunnable(DataRestoreThread owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    Toast.makeText(owner.owner.context, "Restore complete", Toast.LENGTH_LONG).show();
    owner.owner.waitDialog.dismiss();
    new ThemedDialog.DialogBuilder(owner.owner.context).show();
  }

}
