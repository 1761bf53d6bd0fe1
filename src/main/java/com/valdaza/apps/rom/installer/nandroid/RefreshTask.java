/*
 * Redraws the owner's list after its data changes: it notifies the adapter, shows the list and
 * hides the empty view.
 */
package com.valdaza.apps.rom.installer.nandroid;

class RefreshTask implements Runnable {

  final FileInfoLoader host;

  RefreshTask(FileInfoLoader host0) {
    host = host0;
  }

  @Override
  public void run() {
    host.owner.adapter.notifyDataSetChanged();
    host.owner.showCurrentList();
    host.owner.hideEmptyView();
  }
}
