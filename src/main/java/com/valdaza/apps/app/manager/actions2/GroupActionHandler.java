/*
 * Handles row actions from the group list dialog: selecting a group opens its editor, deleting a
 * group removes it from storage and from the shown list.
 */
package com.valdaza.apps.app.manager.actions2;

import com.valdaza.apps.app.manager.actions2.AppGroups.AppGroup;
import com.valdaza.apps.app.manager.actions2.AppGroups.GroupAdapter;
import com.valdaza.apps.dialog.ThemedDialog;

import java.util.List;

class GroupActionHandler implements GroupAdapter.GroupActionListener {

  final AppGroups owner;
  final ThemedDialog dialog;
  final List groups;

  GroupActionHandler(AppGroups owner, ThemedDialog dialog, List groups) {
    this.owner = owner;
    this.dialog = dialog;
    this.groups = groups;
  }

  @Override
  public void onGroupSelected(GroupAdapter adapter, AppGroup group) {
    // The list dialog is closed before the editor opens.
    dialog.dismiss();
    owner.showGroupEditor(group.key, group.label);
  }

  @Override
  public void onGroupDeleted(GroupAdapter adapter, AppGroup group) {
    AppGroups.removeGroup(owner.context, group);
    // groups is the adapter's list, so removing the group here plus the notify drops the row.
    groups.remove(group);
    adapter.notifyDataSetChanged();
  }  
}
