/*
 * Handles Continue in the new-group name dialog: an empty name shows a toast and leaves the dialog
 * open, otherwise the group is saved and its editor opens.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.resources.AppResources;

class GroupNameListener implements DialogInterface.OnClickListener {

  final AppGroups owner;
  final String groupName;

  GroupNameListener(AppGroups owner, String groupName) {
    this.owner = owner;
    this.groupName = groupName;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    String label = ((ThemedDialog) dialog).getInputField().getText().toString();
    // The dialog is not dismissed here, so the user can type a name and press Continue again.
    if (label == null || label.length() == 0) {
      Toast.makeText(owner.context, AppResources.StringIds.tst_enter_group_name, Toast.LENGTH_LONG).show();
    }
    else {
      dialog.dismiss();
      // Saved before the editor opens so that EditCancelListener can remove it on cancel.
      AppGroups.saveGroup(owner.context, groupName, label);
      owner.showGroupEditor(groupName, label);
    }
  }
}
