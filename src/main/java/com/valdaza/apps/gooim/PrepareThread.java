package com.valdaza.apps.gooim;

import com.valdaza.apps.rom.installer.utils.PartitionLocator;

import java.io.File;

/**
 * Names the recovery image and finds the device's recovery partition, which gives the command
 * that writes the image there; without the partition the command stays null. Then asks to flash.
 */
class PrepareThread extends Thread {
  final TwrpInstallerActivity activity;

  PrepareThread(TwrpInstallerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    File image = new File(activity.recoveryFile);
    activity.zipName = image.getName();
    try {
      String partition = PartitionLocator.getPartitionPath(activity, "recovery");
      activity.flashCommand = "dd if='" + image.getAbsolutePath() + "' of='" + partition + "'";
    } catch (Exception e) {
      activity.flashCommand = null;
    }
    TwrpInstallerActivity.handler.post(activity.confirmRunnable);
  }
}
