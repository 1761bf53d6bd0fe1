/*
 * Puts the given name in the wait dialog's horizontal message and reapplies the builder so the
 * change shows.
 */
package com.valdaza.apps.app.manager.actions2;

class UpdateStatusRunnable implements Runnable {

  final PhoneDataBackup owner;
  final String        name;

  UpdateStatusRunnable(PhoneDataBackup owner, String name) {
    this.owner = owner;
    this.name = name;
  }

  @Override
  public void run() {
    owner.waitDialog.getBuilder().setHorizontalMessage(name);
    owner.waitDialog.reapply();
  }

}
