/*
 * Button in the extract prompt that opens a folder picker rooted at the sdcard path. The chosen
 * folder comes back through FolderPickedCallback, which writes into locationField from here.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.view.View;
import android.widget.EditText;

import com.valdaza.apps.filelist.FilePickerView;
import com.valdaza.apps.root.RootUtils;

class PickFolderClickListener implements View.OnClickListener {

  final ExtractDialog owner;
  final EditText locationField;

  PickFolderClickListener(ExtractDialog owner0, EditText locationField0) {
    owner = owner0;
    locationField = locationField0;
  }

  @Override
  public void onClick(View v) {
    FilePickerView.showFileSelectionDialog(owner.context, RootUtils.getSdcardPath(), new FolderPickedCallback(this));
  }
}
