/*
 * Opens an entry from the restore view once it has been extracted. On success, and only if the
 * output file exists, it builds a view intent typed by the file's extension and starts it through
 * the restore view; a cancel does nothing.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.valdaza.apps.util.file.FileUtils;

import java.io.File;

class ExtractCallback implements ExtractDialog.ExtractListener {

  final OpenItemClickListener owner;

  ExtractCallback(OpenItemClickListener owner0) {
    owner = owner0;
  }

  @Override
  public void onExtracted(boolean success, File sourceFile, File destinationFile, String filePath) {
    if (success && destinationFile.exists()) {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
      String ext = FileUtils.getExtension(destinationFile.getName());
      // The map returns null for an extension it does not know, and the intent then carries no
      // type.
      String type = mimeTypeMap.getMimeTypeFromExtension(ext);
      intent.setDataAndType(Uri.fromFile(destinationFile), type);
      try {
        owner.owner.startActivity2(intent);
      }
      catch (ActivityNotFoundException e) {
        // No file activity found to handle intent
      }
    }
  }

  @Override
  public void onCancelled(File sourceFile, String filePath) {}
}
