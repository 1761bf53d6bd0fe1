/*
 * Dialog button handler that closes the dialog and then clears the list view's selection, so a
 * cancelled action leaves no apps selected.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

  final CloudAppListView listView;

  CancelClickListener(CloudAppListView listView) {
    this.listView = listView;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    listView.deselectAll();
  }
}
