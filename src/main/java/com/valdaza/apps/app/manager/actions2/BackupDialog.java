/*
 * Shows a list dialog of four backup destinations, each with icon and label, plus an include-data
 * checkbox, and passes the choice to BackupChoiceListener. The app's icon is loaded for the dialog
 * title.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.resources.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * Prompts the user for backup destination.
 */
public class BackupDialog {

  Context context;

  /** @param context used to load resources and create the dialog. */
  public BackupDialog(Context context) {
    this.context = context;
  }

  /** @param appInfo app to be backed up. */
  public void showBackupDialog(AppInfo appInfo) {
    // imageIds and stringIds are parallel: index i gives one item's icon and label, so both must
    // keep the same length and order.
    int[] imageIds = {
      AppResources.Drawable2.fb_sdcard,
      AppResources.Drawable2.box,
      AppResources.Drawable2.dropbox,
      AppResources.Drawable2.gdrive
    };
    // The same array is handed to BackupChoiceListener, which matches the chosen entry by its id.
    int[] stringIds = {
      AppResources.StringIds.tv_storage_label_sd,
      AppResources.StringIds.box,
      AppResources.StringIds.dropbox,
      AppResources.StringIds.google_drive
    };

    List<ThemedDialog.ListItem> items = new ArrayList<ThemedDialog.ListItem>();
    Resources res = context.getResources();
    // Used only to load the app's icon for the title.
    PackageManager pm = context.getPackageManager();
    for (int i = 0; i < stringIds.length; i++) {
      String text = context.getString(stringIds[i]);
      Drawable icon = res.getDrawable(imageIds[i]);
      items.add(new ThemedDialog.ListItem(icon, text));
    }
    new ThemedDialog.Builder(context)
      .setIcon(appInfo.getOrLoadIcon(res, pm))
      .setTitleRes(AppResources.StringIds.btn_backup_to)
      .setCheckBox(AppResources.StringIds.cb_include_data, true, null)
      .setItems(items, new BackupChoiceListener(this, stringIds, appInfo))
      .setPositiveButton(AppResources.StringIds.db_cancel, new DismissListener(this))
      .show();
  }
}
