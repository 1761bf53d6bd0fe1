/*
 * Worker thread that loads all installed apps for AppGroups and reports through LoadAppsCallback,
 * which keeps the group names to reopen the editor.
 */
package com.valdaza.apps.app.manager.actions2;

import android.os.Looper;

import com.valdaza.apps.app.manager.backup2.AppLoader;

class LoadAppsThread extends Thread {

  final AppGroups owner;
  final String groupName;
  final String label;

  LoadAppsThread(AppGroups owner, String groupName, String label) {
    this.owner = owner;
    this.groupName = groupName;
    this.label = label;
  }
  @Override
  public void run() {
    // Prepares a Looper on this worker thread before AppLoader runs on it.
    Looper.prepare();
    new AppLoader(owner.context).loadAll(new LoadAppsCallback(this));
  }
}
