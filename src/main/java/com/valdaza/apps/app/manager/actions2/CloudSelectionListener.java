/*
 * Turns multi-select toolbar actions into calls on the cloud app list view. Selection changes go
 * straight through, while delete and restore copy the current selection and open a confirmation
 * dialog.
 */
package com.valdaza.apps.app.manager.actions2;

import android.widget.Toast;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.menu.MultiSelectCallback;
import com.jrummyapps.resources.core.R;

import java.util.ArrayList;
import java.util.List;

class CloudSelectionListener implements MultiSelectCallback.SelectionListener {

  final CloudAppListView listView;

  CloudSelectionListener(CloudAppListView listView) {
    this.listView = listView;
  }

  @Override
  public void onSelectionAction(MultiSelectCallback.SelectionAction action) {
    switch (action) {
      case SelectAll: {
        listView.selectAll();
        break;
      }
      case SelectInverse: {
        listView.invertSelection();
        break;
      }
      case SelectNone: {
        listView.deselectAll();
      }
      // falls through to DeleteCloudApps
      case DeleteCloudApps: {
        // Copies the selection into a fresh list, and an empty selection does nothing. When
        // canSelect() is false, the tst_login_first toast is shown and onUnsupported() is called
        // instead of asking for confirmation.
        final List<CloudApp> selected = new ArrayList<CloudApp>();
        selected.addAll(listView.getSelectedApps());
        if (!selected.isEmpty()) {
          if (listView.canSelect()) {
            final CloudApp[] apps = selected.toArray(new CloudApp[0]);
            listView.confirmDelete(apps);
          } else {
            Toast.makeText(listView.context, R.string.tst_login_first,
                Toast.LENGTH_LONG).show();
            listView.onUnsupported();
          }
        }
        break;
      }
      case RestoreCloudApps: {
        // Takes the same steps as the delete case but ends in confirmRestore, with the selected
        // apps passed as an array.
        final List<CloudApp> selected = new ArrayList<CloudApp>();
        selected.addAll(listView.getSelectedApps());
        if (!selected.isEmpty()) {
          if (listView.canSelect()) {
            final CloudApp[] apps = selected.toArray(new CloudApp[0]);
            listView.confirmRestore(apps);
          } else {
            Toast.makeText(listView.context, R.string.tst_login_first,
                Toast.LENGTH_LONG).show();
            listView.onUnsupported();
          }
        }
        break;
      }
    }
  }
}
