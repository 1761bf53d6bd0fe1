/*
 * Row tap handler that showList installs: it looks up the entry at the tapped position in the
 * adapter and passes its recovery, with the view's install callback, to confirmInstall on a new
 * RecoveryInstaller.
 */
package com.valdaza.apps.rom.installer.content;

import android.view.View;
import android.widget.AdapterView;

import com.valdaza.apps.rom.installer.recovery.RecoveryInstaller;

class RecoveryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
  final RecoveryListView owner;
  final RecoveryListView.RecoveryAdapter adapter;

  RecoveryItemClickListener(RecoveryListView owner,
                            RecoveryListView.RecoveryAdapter adapter) {
    this.owner = owner;
    this.adapter = adapter;
  }

  public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
    (new RecoveryInstaller(owner.context)).confirmInstall(adapter.getEntry(i).recovery, owner.installer);
  }
}
