/*
 * Does the same as CancelClickListener: it dismisses the dialog, then clears the list view's
 * selection so nothing stays selected after closing.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

  final CloudAppListView listView;

  DismissClickListener(CloudAppListView listView) {
    this.listView = listView;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    listView.deselectAll();
  }
}
