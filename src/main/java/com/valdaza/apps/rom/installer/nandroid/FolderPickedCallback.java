/*
 * Writes the folder chosen in the picker into the extract prompt's location field, adding a
 * trailing separator to match the prefilled default.
 */
package com.valdaza.apps.rom.installer.nandroid;

import com.valdaza.apps.filelist.FilePickerView;

import java.io.File;

class FolderPickedCallback implements FilePickerView.OnFileSelectedListener {
  
  final PickFolderClickListener owner;
  
  FolderPickedCallback(PickFolderClickListener owner0) {
    owner = owner0;
  }
  
  @Override
  public void onFileSelected(FilePickerView view, File selected) {
    owner.locationField.setText(selected.getAbsolutePath() + File.separator);
  }
}
