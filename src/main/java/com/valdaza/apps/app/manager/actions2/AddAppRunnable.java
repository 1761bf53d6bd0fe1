/*
 * Adds one app to the host's dialog list: it builds a list item from the AppInfo, inserts it,
 * sorts again and refreshes the adapter.
 */
package com.valdaza.apps.app.manager.actions2;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;

import java.util.Collections;

class AddAppRunnable implements Runnable {

  final AppInfoListener parent;
  final AppInfo       info;

  AddAppRunnable(AppInfoListener realParent, AppInfo info) {
    this.parent = realParent;
    this.info = info;
  }

  @Override
  public void run() {
    ThemedDialog.ListItem item = new ThemedDialog.ListItem();
    // Icon and label come from the host's resources and package manager; the item is left
    // unchecked and keeps the AppInfo as its tag.
    item.icon = info.getOrLoadIcon(parent.fragment.host.getResources2(), parent.fragment.host.getPackageManager2());
    item.text = info.getLabel(parent.fragment.host.getPackageManager2());
    // Strips the scanned folder's path from the APK path, so "/sdcard/apks/x.apk" with file
    // "/sdcard/apks" becomes "/x.apk".
    item.subText = info.sourceDir.replace(parent.fragment.file.toString(), "");
    item.checked = false;
    item.tag = info;
    
    parent.fragment.host.items.add(item);
    // The list is sorted again after each add, so items stay in itemComparator order whatever the
    // order they arrive in.
    Collections.sort(parent.fragment.host.items, ThemedDialog.itemComparator);
    parent.fragment.host.adapter.notifyDataSetChanged();
  }
  
}
