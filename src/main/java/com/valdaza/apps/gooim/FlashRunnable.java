package com.valdaza.apps.gooim;

import android.widget.Toast;

/**
 * The flash is over: closes the progress dialog, tells its outcome and closes the screen.
 */
class FlashRunnable implements Runnable {
  final TwrpInstallerActivity activity;

  FlashRunnable(TwrpInstallerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.dialog.dismiss();
    Toast.makeText(activity, activity.output, Toast.LENGTH_LONG).show();
    activity.finish();
  }
}
