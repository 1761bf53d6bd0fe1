/*
 * Posted by the loader once the list is built, so that showResults runs on the UI thread.
 */
package com.valdaza.apps.rom.installer.content;

class ShowListRunnable2 implements Runnable {
  final RecoveryLoader loader;

  ShowListRunnable2(RecoveryLoader loader) {
    super();
    this.loader = loader;
  }

  public void run() {
    loader.owner.showResults();
  }
}
