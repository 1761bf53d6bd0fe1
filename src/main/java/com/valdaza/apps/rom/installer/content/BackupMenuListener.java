/*
 * Handles a choice from the context menu of a single backup file, dispatching on the chosen item's
 * text to restore, rename, delete, share or properties. A successful delete reloads the list, and
 * failures appear as alert croutons naming the entry.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.file.FileInfo;
import com.jrummyapps.common.R;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.List;

class BackupMenuListener implements DialogInterface.OnClickListener {
  final BackupList.FileEntry holder;
  
  final BackupList list;
  
  final List<ThemedDialog.ListItem> items;
  
  BackupMenuListener(BackupList list, List<ThemedDialog.ListItem> items, BackupList.FileEntry holder) {
    this.list = list;
    this.items = items;
    this.holder = holder;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // Matching is by text rather than index, so the items must be built with the same strings that
    // getString2 returns here. Text matching none of the five options does nothing.
    String str = ((ThemedDialog.ListItem)this.items.get(which)).text;
    if (str.equals(this.list.getString2(R.string.restore))) {
      this.list.importBackup(this.holder.category, this.holder.file);
      return;
    } 
    if (str.equals(this.list.getString2(R.string.rename))) {
      (new ThemedDialog.DialogBuilder(this.list.getContext(), ThemedDialog.themeIcs)).setTitle2(this.list.getString2(R.string.rename).toUpperCase()).setIcon(this.holder.icon).setIconTint(-16737844).setInput(this.holder.name, this.holder.name, null).setNegativeButton(R.string.db_cancel, ThemedDialog.noOpClickListener).setPositiveButton(R.string.db_ok, new RenameListener(this)).show();
      return;
    } 
    if (str.equals(this.list.getString2(R.string.delete))) {
      // File.delete returns false instead of throwing, so the false branch shows the alert and
      // leaves the list unchanged.
      if (this.holder.file.delete()) {
        this.list.loadBackups(true);
        return;
      } 
      Crouton.makeText(this.list.getActivity2(), "FAILED TO DELETE '" + this.holder.name.toUpperCase() + "'", Style.ALERT).show();
      return;
    } 
    if (str.equals(this.list.getString2(R.string.share))) {
      try {
        // Shares the file as a stream extra with a text MIME type. If no app handles the intent,
        // startActivity throws ActivityNotFoundException, which is caught below.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(this.holder.file));
        intent.setType("text/*");
        this.list.startActivity2(intent);
        return;
      } catch (ActivityNotFoundException activityNotFoundException) {
        Crouton.makeText(this.list.getActivity2(), "NO APP CAN HANDLE '" + this.holder.name.toUpperCase() + "'", Style.ALERT).show();
        return;
      } 
    } 
    if (str.equals(this.list.getString2(R.string.properties))) {
      // Wraps the file's absolute path in a FileInfo for showProperties and reuses the entry's
      // icon.
      FileInfo fileInfo = new FileInfo(this.holder.file.getAbsolutePath());
      this.list.showProperties(fileInfo, this.holder.icon);
      return;
    } 
  }
}
