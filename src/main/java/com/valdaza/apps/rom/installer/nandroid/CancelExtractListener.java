/*
 * Handles the Cancel button of the extract prompt: it closes the prompt and reports the cancelled
 * archive and entry path to the dialog's listener.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.content.DialogInterface;

import java.io.File;

class CancelExtractListener implements DialogInterface.OnClickListener {

  final ExtractDialog owner;
  final File target;
  final String entryPath;

  CancelExtractListener(ExtractDialog owner0, File target0, String entryPath0) {
    owner = owner0;
    target = target0;
    entryPath = entryPath0;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // The listener is optional, so with none set a cancel has no further effect.
    if (owner.listener != null) owner.listener.onCancelled(target, entryPath);
  }
}
