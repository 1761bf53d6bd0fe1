package com.valdaza.apps.rom.installer.nandroid;

import android.content.ActivityNotFoundException;

import java.io.File;

class OpenExtractCallback implements ExtractDialog.ExtractListener {

  final OpenClickListener owner;

  OpenExtractCallback(OpenClickListener owner0) {
    owner = owner0;
  }

  @Override
  public void onExtracted(boolean success, File sourceFile, File destinationFile, String filePath) {
    if (success && destinationFile.exists()) {
      try {
        owner.owner.startActivity2(FileBrowserAdapter.createOpenIntent(owner.owner.context, destinationFile));
      }
      catch (ActivityNotFoundException e) {
        // No file activity found to handle intent
      }
    }
  }

  @Override
  public void onCancelled(File sourceFile, String filePath) {}
}
