/*
 * Handles a tap in the quick-action menu for one cloud app: it maps the tapped position back to
 * its string resource id and runs either restore or delete on the owning list view.
 */
package com.valdaza.apps.app.manager.actions2;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.quickaction.ActionMenu;
import com.jrummyapps.resources.core.R;

class ActionMenuHandler implements ActionMenu.ActionMenuListener {

  final CloudAppListView listView;
  final int[][] ids;
  final CloudApp app;

  ActionMenuHandler(CloudAppListView listView, int[][] ids, CloudApp app) {
    this.listView = listView;
    this.ids = ids;
    this.app = app;
  }

  @Override
  public void onItemClick(ActionMenu menu, int position, int number) {
    final int id = ids[position][0];
    if (id == R.string.btn_restore) {
      listView.restoreApp(app);
    } else if (id == R.string.db_delete) {
      listView.confirmDelete(new CloudApp[] { app });
    }
  }
}
