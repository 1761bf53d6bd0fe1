/*
 * Cancels the group editor; in a new-group flow it removes the just-saved index entry so the
 * unfinished group does not stay listed.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.actions2.AppGroups.AppGroup;
import com.valdaza.apps.app.manager.filter.AppManagerPreferences2;

import java.util.List;

class EditCancelListener implements DialogInterface.OnClickListener {

  final AppGroups owner;
  final AppManagerPreferences2 db;
  final String groupKey;
  final String label;

  EditCancelListener(AppGroups owner, AppManagerPreferences2 db, String groupKey, String label) {
    this.owner = owner;
    this.db = db;
    this.groupKey = groupKey;
    this.label = label;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // Still true only when the editor came from GroupNameListener's save, so that group's index
    // entry is removed; editing an existing group keeps it.
    if (owner.loading) {
      List<String> packages = db.getAppGroup(groupKey);
      AppGroup group = new AppGroup(groupKey, label, packages);
      AppGroups.removeGroup(owner.context, group);
    }
    owner.loading = false;
  }
}
