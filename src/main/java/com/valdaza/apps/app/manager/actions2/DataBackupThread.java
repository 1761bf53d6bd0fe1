/*
 * Backs up the checked system data items on a background thread. Each checked item's Integer tag
 * is a string resource id for a data type. For each known type, the matching SystemDataBackup
 * method writes a tar.gz file into App_Backups/app_data under the backup folder from the prefs,
 * and the owner is told through markRestored. When the loop ends, the wait dialog is reset through
 * the shared handler.
 */
package com.valdaza.apps.app.manager.actions2;

import android.os.Looper;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.backup2.SystemDataBackup;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.RootFileUtils;
import com.jrummyapps.resources.AppResources;

import java.io.File;
import java.util.List;

class DataBackupThread extends Thread {

  final PhoneDataBackup owner;
  final List          apps;

  DataBackupThread(PhoneDataBackup owner, List apps) {
    this.owner = owner;
    this.apps = apps;
  }

  @Override
  public void run() {
    // Prepares a Looper so that code on this thread can create Handlers.
    Looper.prepare();
    String backupFolder = AppUtils.getBackupFolder(PhoneDataBackup.prefs);
    String backupDir = backupFolder + "/App_Backups/app_data";
    // The directory is created before any item is written, so each backup method can write its
    // file directly into it.
    RootFileUtils.mkdirs(backupDir);

    // The list must hold ThemedDialog.ListItem objects; unchecked items are skipped.
    for (ThemedDialog.ListItem li : (List<ThemedDialog.ListItem>) apps) {
      if (li.checked) {
        File dataFile;
        // The tag has to be an Integer; a null or other tag throws here and ends the thread.
        int tag = (Integer) li.tag;
        // Stays true only when the tag names a known data type
        boolean handled = true;
        if (tag == AppResources.StringIds.accounts) {
          // These file names match the ones DataRestoreThread reads, so a backup made here can be
          // restored later.
          dataFile = new File(backupDir, "accounts.tar.gz");
          SystemDataBackup.backupAccounts(owner.context, dataFile);
        } else if (tag == AppResources.StringIds.app_widgets) {
          dataFile = new File(backupDir, "appwidgets.tar.gz");
          SystemDataBackup.backupAppWidgets(owner.context, dataFile);
        } else if (tag == AppResources.StringIds.bluetooth_pairing) {
          dataFile = new File(backupDir, "bluetooth.tar.gz");
          SystemDataBackup.backupBluetoothPairing(owner.context, dataFile);
        } else if (tag == AppResources.StringIds.country_language_and_timezone) {
          dataFile = new File(backupDir, "location.tar.gz");
          SystemDataBackup.backupLocation(owner.context, dataFile);
        } else if (tag == AppResources.StringIds.data_usage) {
          dataFile = new File(backupDir, "data_usage.tar.gz");
          SystemDataBackup.backupDataUsage(owner.context, dataFile);
        } else if (tag == AppResources.StringIds.wallpaper) {
          dataFile = new File(backupDir, "wallpaper.tar.gz");
          SystemDataBackup.backupWallpaper(owner.context, dataFile);
        } else if (tag == AppResources.StringIds.wifi_settings) {
          dataFile = new File(backupDir, "wifi.tar.gz");
          SystemDataBackup.backupWifi(owner.context, dataFile);
        } else if (tag == AppResources.StringIds.mms) {
          dataFile = new File(backupDir, "mms.tar.gz");
          SystemDataBackup.backupMms(owner.context, dataFile);
        } else {
          handled = false;
        }

        // An unknown tag writes nothing and is not reported to the owner.
        if (handled) {
          owner.markRestored(tag);
        }
      }
    }

    // Posted once after all items are done, so the wait dialog is reset on the handler's thread.
    owner.waitDialog.postReset(PhoneDataBackup.handler);
  }
}
