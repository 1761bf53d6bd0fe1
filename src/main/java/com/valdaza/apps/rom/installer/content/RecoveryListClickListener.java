/*
 * Row tap handler that showResults installs, doing the same as showList's: the recovery of the
 * tapped entry goes to confirmInstall on a new RecoveryInstaller, with the view's install
 * callback.
 */
package com.valdaza.apps.rom.installer.content;

import android.view.View;
import android.widget.AdapterView;

import com.valdaza.apps.rom.installer.recovery.RecoveryInstaller;

class RecoveryListClickListener implements android.widget.AdapterView.OnItemClickListener {
  final RecoveryListView owner;
  final RecoveryListView.RecoveryAdapter adapter;

  RecoveryListClickListener(RecoveryListView owner,
                            RecoveryListView.RecoveryAdapter adapter) {
    super();
    this.owner = owner;
    this.adapter = adapter;
  }

  public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
    (new RecoveryInstaller(owner.context)).confirmInstall(adapter.getEntry(i).recovery, owner.installer);
  }
}
