/*
 * Handles taps on the group list: the dialog closes on every tap, then the marker row starts the
 * create flow and any other row goes to the owner's listener if one is set.
 */
package com.valdaza.apps.app.manager.actions2;

import android.view.View;
import android.widget.AdapterView;

import com.valdaza.apps.app.manager.actions2.AppGroups.AppGroup;
import com.valdaza.apps.app.manager.actions2.AppGroups.GroupAdapter;
import com.valdaza.apps.dialog.ThemedDialog;

class GroupItemClickListener implements AdapterView.OnItemClickListener {

  final AppGroups owner;
  final ThemedDialog dialog;
  final GroupAdapter adapter;

  GroupItemClickListener(AppGroups owner, ThemedDialog dialog, GroupAdapter adapter) {
    this.owner = owner;
    this.dialog = dialog;
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(AdapterView<?> view, View listView, int index, long id) {
    dialog.dismiss();
    AppGroup appGroup = adapter.getGroup(index);
    // "create_new_group" is the marker row that showGroupList adds last.
    if (appGroup.key.equals("create_new_group")) {
      owner.showNewGroupDialog();
    }
    else if (owner.listener != null) {
      owner.listener.onGroupChosen(appGroup);
    }
  }
}
