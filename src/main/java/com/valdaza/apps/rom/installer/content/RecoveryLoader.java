/*
 * Loader thread: posts 5, builds the static recovery list, steps progress from 10 to 100 with 50
 * ms pauses, then shows the results on the UI thread.
 */
package com.valdaza.apps.rom.installer.content;

class RecoveryLoader extends Thread {
  final RecoveryListView owner;

  RecoveryLoader(RecoveryListView owner) {
    super ();
    this.owner = owner;
  }

  public void run() {
    owner.postProgress(5);
    RecoveryListView.recoveries = owner.buildRecoveryList();
    owner.postProgress(10);
    // Interrupts are swallowed, so all ten steps always run; 10 ends up posted twice.
    for (int i = 10; i <= 100; i += 10) {
      try {
        Thread.sleep(50L);
      } catch (InterruptedException interruptedexception) {
      }
      owner.postProgress(i);
    }

    owner.postOnUiThread(new ShowListRunnable2(this));
  }
}
