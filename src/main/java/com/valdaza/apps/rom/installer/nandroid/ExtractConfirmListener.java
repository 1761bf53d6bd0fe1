/*
 * Handles OK in the extract prompt: it joins the location and file name fields into a destination,
 * then passes the source, destination and entry path to extractWithProgress.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.content.DialogInterface;
import android.widget.EditText;

import java.io.File;

class ExtractConfirmListener implements DialogInterface.OnClickListener {
  
  final ExtractDialog owner;
  final EditText fileNameField;
  final EditText locationField;
  final File source;
  final String entryPath;

  ExtractConfirmListener(ExtractDialog owner0, EditText fileNameField0, EditText locationField0,
      File source0, String entryPath0) {
    owner = owner0;
    fileNameField = fileNameField0;
    locationField = locationField0;
    source = source0;
    entryPath = entryPath0;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    String fileName = fileNameField.getText().toString();
    // A blank or whitespace-only name starts nothing and skips the dismiss call, so the prompt is
    // left for correction.
    if (!fileName.trim().equals("")) {
      String targetLocation = locationField.getText().toString();
      // File accepts the location with or without a trailing separator, e.g. "/sdcard/Extracted/"
      // and "a.apk" give /sdcard/Extracted/a.apk.
      File destination = new File(targetLocation, fileName);
      owner.extractWithProgress(source, destination, entryPath);
      dialog.dismiss();
    }
  }
}
