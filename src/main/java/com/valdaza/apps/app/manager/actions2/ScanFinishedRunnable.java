/*
 * On the main thread after an APK scan, notifies the host's listener if one is set and shows an
 * empty-state message when no items were found.
 */
package com.valdaza.apps.app.manager.actions2;

class ScanFinishedRunnable implements Runnable {

  final ActivityWorkerThread owner;

  ScanFinishedRunnable(ActivityWorkerThread owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    if (owner.host.listener != null) {
      owner.host.listener.onScanFinished();
    }
    
    if (owner.host.items.isEmpty()) {
      owner.host.showEmptyState("No APK files found on your SD card.");
    }
  }

}
