/*
 * Carries one progress value from the loader thread to the UI thread, where it is set on the
 * progress bar.
 */
package com.valdaza.apps.rom.installer.content;

class ProgressRunnable2 implements Runnable {
  final RecoveryListView owner;

  final int progress;

  ProgressRunnable2(RecoveryListView owner, int progress) {
    this.owner = owner;
    this.progress = progress;
  }


  public void run() {
    owner.progressBar.setProgress(progress);
  }
}
