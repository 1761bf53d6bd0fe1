/*
 * Saves the group editor's choices: selected apps are joined by package name and stored for the
 * group, and the owner's listener is told about the group in a new-group flow or when the group is
 * the current one. With nothing selected it shows a toast and keeps the dialog open.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;
import android.widget.Toast;

import com.valdaza.apps.app.manager.actions2.AppGroups.AppGroup;
import com.valdaza.apps.app.manager.filter.AppManagerPreferences2;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.jrummyapps.resources.AppResources;

import java.util.List;

class SaveGroupListener implements DialogInterface.OnClickListener {

  final AppGroups owner;
  final List apps;
  final String groupKey;
  final AppManagerPreferences2 db;
  final String label;

  SaveGroupListener(AppGroups owner, List apps, String groupKey, AppManagerPreferences2 db, String label) {
    this.owner = owner;
    this.apps = apps;
    this.groupKey = groupKey;
    this.db = db;
    this.label = label;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Comma-joined package names, e.g. two selected apps "com.a" and "com.b" give "com.a,com.b".
    StringBuilder selectedApps = new StringBuilder();
    for (AppInfo app : (List<AppInfo>) apps) {
      if (app.selected) {
        if (selectedApps.toString().length() > 0) {
          selectedApps.append(",");
        }
        selectedApps.append(app.packageName);
      }
    }
    // No dismiss here, so the user can pick apps and save again.
    if (selectedApps.toString().length() == 0) {
      Toast.makeText(owner.context, AppResources.StringIds.tst_select_apps_for_group, Toast.LENGTH_LONG).show();
    }
    else {
      AppManagerPreferences2 pref = new AppManagerPreferences2(owner.context);
      // Stored under the group key plus "__app_group", the same data read back below through
      // db.getAppGroup.
      pref.setString(groupKey + "__app_group", selectedApps.toString());
      // Saving also ends the new-group flow; the listener is notified only in that flow or when
      // the saved key equals currentGroup.
      if (owner.loading || (owner.currentGroup != null && owner.currentGroup.equals(groupKey))) {
        owner.loading = false;
        if (owner.listener != null) {
          // Packages are read back from storage so the group passed on matches what was just
          // saved.
          List<String> packages = db.getAppGroup(groupKey);
          AppGroup group = new AppGroup(groupKey, label, packages);
          owner.listener.onGroupChosen(group);
        }
      }
      dialog.dismiss();
    }
  }
}
