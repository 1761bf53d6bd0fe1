/*
 * Flips an app's selection in the group editor when its row is tapped.
 */
package com.valdaza.apps.app.manager.actions2;

import android.view.View;
import android.widget.AdapterView;

import com.valdaza.apps.app.manager.types.AppInfo;

class AppToggleListener implements AdapterView.OnItemClickListener {

  final AppGroups owner;
  final AppList appList;

  AppToggleListener(AppGroups owner, AppList appList) {
    this.owner = owner;
    this.appList = appList;
  }

  @Override
  public void onItemClick(AdapterView<?> view, View listView, int index, long id) {
    // The tapped index addresses the adapter's item, one of the editor's AppInfo objects that
    // SaveGroupListener later reads.
    AppInfo app = appList.getAdapter().getApp(index);
    app.selected = !app.selected;
    // Redraws the row so its new selection state shows.
    appList.getAdapter().notifyDataSetChanged();
  }
}
