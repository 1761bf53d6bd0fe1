package com.valdaza.apps.gooim;

/**
 * The preparation is done: the loading dialog gives way to the flash confirmation.
 */
class ConfirmFlashRunnable implements Runnable {
  final TwrpInstallerActivity activity;

  ConfirmFlashRunnable(TwrpInstallerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.dialog.dismiss();
    TwrpInstallerActivity.showConfirmDialog(activity);
  }
}
