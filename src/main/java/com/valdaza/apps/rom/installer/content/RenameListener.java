/*
 * Applies the name typed in the rename dialog to the backup file chosen in BackupMenuListener,
 * keeping it in the same folder. Success reloads the list, and failure shows an alert.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

import com.valdaza.apps.dialog.ThemedDialog;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.File;

class RenameListener implements DialogInterface.OnClickListener {
  final BackupMenuListener parent;
  
  RenameListener(BackupMenuListener parent) {
    this.parent = parent;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    ThemedDialog themedDialog = (ThemedDialog)dialog;
    // Spaces become underscores and .img is appended if missing, so "old rom" becomes
    // "old_rom.img".
    String str = themedDialog.getInputField().getText().toString().replaceAll(" ", "_");
    if (!str.endsWith(".img"))
      str = str + ".img"; 
    // File.renameTo returns false instead of throwing when the rename does not happen.
    if (this.parent.holder.file.renameTo(new File(this.parent.holder.file.getParent(), str))) {
      this.parent.list.loadBackups(true);
    } else {
      Crouton.makeText(this.parent.list.getActivity2(), "FAILED TO RENAME '" + this.parent.holder.name.toUpperCase() + "'", Style.ALERT).show();
    } 
    // The dialog is dismissed in both cases, after the outcome has been handled.
    dialog.dismiss();
  }
}
