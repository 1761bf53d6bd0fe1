/*
 * Sends one app to the destination picked in BackupDialog's list: the SD card item runs a local
 * backup, and the Box, Dropbox and Google Drive items upload through CloudUploader. choices is the
 * string-id array that built the list, so which indexes it.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.actions.BackupAction;
import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.CloudUploader;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.resources.AppResources;

class BackupChoiceListener implements DialogInterface.OnClickListener {

  final BackupDialog owner;
  final int[] choices;
  final AppInfo appInfo;

  BackupChoiceListener(BackupDialog owner, int[] choices, AppInfo appInfo) {
    this.owner = owner;
    this.choices = choices;
    this.appInfo = appInfo;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The checkbox is read before dismissing the dialog.
    boolean includeData = ((ThemedDialog) dialog).getCheckBox().isChecked();
    dialog.dismiss();
    // The destination is matched by string resource id rather than position, so the id and icon
    // arrays only need to stay aligned with each other.
    if (choices[which] == AppResources.StringIds.tv_storage_label_sd) {
      BackupAction action = new BackupAction(owner.context);
      action.setBackupAppData(includeData);
      action.backup(new AppInfo[]{appInfo});
    }
    else {
      CloudApp.CloudProvider provider = null;
      if (choices[which] == AppResources.StringIds.box) {
        provider = CloudApp.CloudProvider.Box;
      }
      else if (choices[which] == AppResources.StringIds.dropbox) {
        provider = CloudApp.CloudProvider.Dropbox;
      }
      else if (choices[which] == AppResources.StringIds.google_drive) {
        provider = CloudApp.CloudProvider.GoogleDrive;
      }
      // An id that matches no provider does nothing.
      if (provider != null) {
        CloudUploader uploader = new CloudUploader(owner.context);
        // The include-data checkbox becomes the uploader's replace-existing setting.
        uploader.setReplaceExisting(includeData);
        uploader.uploadApp(provider, appInfo);
      }
    }
  }
}
