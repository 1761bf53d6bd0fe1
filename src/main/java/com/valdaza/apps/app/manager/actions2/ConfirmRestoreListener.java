/*
 * Positive-button handler for the restore confirmation. It stores false under prefKey when the
 * dialog's check box is checked, clears the selection, then restores the chosen apps.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.dialog.ThemedDialog;

import java.util.ArrayList;

class ConfirmRestoreListener implements DialogInterface.OnClickListener {

  final CloudAppListView listView;
  final String prefKey;
  final ArrayList selected;
  final CloudApp[] apps;

  ConfirmRestoreListener(CloudAppListView listView, String prefKey,
      ArrayList selected, CloudApp[] apps) {
    this.listView = listView;
    this.prefKey = prefKey;
    this.selected = selected;
    this.apps = apps;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    if (((ThemedDialog) dialog).getCheckBox().isChecked()) {
      listView.prefs.setBoolean(prefKey, false);
    }
    listView.deselectAll();
    // One selected app is restored with restoreApp(apps[0]); any other count, including zero, goes
    // to restoreApps with the whole list.
    if (selected.size() == 1) {
      listView.restoreApp(apps[0]);
    } else {
      listView.restoreApps(selected);
    }
  }
}
