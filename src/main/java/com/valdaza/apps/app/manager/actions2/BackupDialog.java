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
    int[] imageIds = {
      AppResources.drawable.fb_sdcard,
      AppResources.drawable.box,
      AppResources.drawable.dropbox,
      AppResources.drawable.gdrive
    };
    int[] stringIds = {
      AppResources.string.tv_storage_label_sd,
      AppResources.string.box,
      AppResources.string.dropbox,
      AppResources.string.google_drive
    };

    List<ThemedDialog.ListItem> items = new ArrayList<ThemedDialog.ListItem>();
    Resources res = context.getResources();
    PackageManager pm = context.getPackageManager();
    for (int i = 0; i < stringIds.length; i++) {
      String text = context.getString(stringIds[i]);
      Drawable icon = res.getDrawable(imageIds[i]);
      items.add(new ThemedDialog.ListItem(icon, text));
    }
    new ThemedDialog.Builder(context)
      .setIcon(appInfo.getOrLoadIcon(res, pm))
      .setTitleRes(AppResources.string.btn_backup_to)
      .setCheckBox(AppResources.string.cb_include_data, true, null)
      .setItems(items, new BackupChoiceListener(this, stringIds, appInfo))
      .setPositiveButton(AppResources.string.db_cancel, new DismissListener(this))
      .show();
  }
}
