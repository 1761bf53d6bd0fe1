/*
 * Restores the checked system data items on a background thread from the tar.gz files that
 * DataBackupThread writes under App_Backups/app_data. Each checked item's Integer tag picks the
 * SystemDataBackup restore method and file. Each known type is reported to the owner through
 * markRestored. When all items are done, RestoreCompleteRunnable is posted to the shared handler
 * to close the wait dialog.
 */
package com.valdaza.apps.app.manager.actions2;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.backup2.SystemDataBackup;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.resources.AppResources;

import java.io.File;
import java.util.List;

class DataRestoreThread extends Thread {

  final PhoneDataBackup owner;
  final List          apps;

  DataRestoreThread(PhoneDataBackup owner, List apps) {
    this.owner = owner;
    this.apps = apps;
  }

  @Override
  public void run() {
    // Prepares a Looper so that code on this thread can create Handlers.
    Looper.prepare();

    String backupFolder = AppUtils.getBackupFolder(PhoneDataBackup.prefs);
    // No directory is created here; each restore method reads its file from this path.
    String backupDir = backupFolder + "/App_Backups/app_data";
    File dataFile;

    Log.i("PhoneDataBackup", "Restoring data...");

    for (ThemedDialog.ListItem item : (List<ThemedDialog.ListItem>) apps) {
      if (item.checked) {
        // The tag has to be an Integer; a null or other tag throws and ends the thread before the
        // completion is posted.
        int tag = (Integer) item.tag;
        // Stays true only when the tag names a known data type
        boolean handled = true;

        if (tag == AppResources.StringIds.accounts) {
          dataFile = new File(backupDir, "accounts.tar.gz");
          SystemDataBackup.restoreAccounts(owner.context, dataFile);
        } else if (tag == AppResources.StringIds.app_widgets) {
          dataFile = new File(backupDir, "appwidgets.tar.gz");
          SystemDataBackup.restoreAppWidgets(owner.context, dataFile);
        } else if (tag == AppResources.StringIds.bluetooth_pairing) {
          dataFile = new File(backupDir, "bluetooth.tar.gz");
          SystemDataBackup.restoreBluetoothPairing(owner.context, dataFile);
        } else if (tag == AppResources.StringIds.country_language_and_timezone) {
          dataFile = new File(backupDir, "location.tar.gz");
          SystemDataBackup.restoreLocation(owner.context, dataFile);
        } else if (tag == AppResources.StringIds.data_usage) {
          dataFile = new File(backupDir, "data_usage.tar.gz");
          SystemDataBackup.restoreDataUsage(owner.context, dataFile);
        } else if (tag == AppResources.StringIds.wallpaper) {
          dataFile = new File(backupDir, "wallpaper.tar.gz");
          SystemDataBackup.restoreWallpaper(owner.context, dataFile);
        } else if (tag == AppResources.StringIds.wifi_settings) {
          dataFile = new File(backupDir, "wifi.tar.gz");
          SystemDataBackup.restoreWifi(owner.context, dataFile);
        } else if (tag == AppResources.StringIds.mms) {
          dataFile = new File(backupDir, "mms.tar.gz");
          SystemDataBackup.restoreMms(owner.context, dataFile);
        } else {
          handled = false;
        }

        // An unknown tag restores nothing and is not reported to the owner.
        if (handled) {
          owner.markRestored(tag);
        }
      }
    }

    // The completion toast and dialog changes need the handler's thread, so they are posted rather
    // than run here.
    PhoneDataBackup.handler.post(new RestoreCompleteRunnable(this));
  }
}
