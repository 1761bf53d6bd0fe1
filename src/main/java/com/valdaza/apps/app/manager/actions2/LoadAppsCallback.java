/*
 * Reacts to AppLoader progress for the group editor: it shows a progress dialog when loading
 * starts, then either hands the loaded apps to the owner and reopens the editor, or ends the
 * new-group flow when nothing loaded.
 */
package com.valdaza.apps.app.manager.actions2;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.jrummyapps.resources.AppResources;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.app.manager.backup2.AppLoader;

import java.util.List;

class LoadAppsCallback implements AppLoader.LoadListener {

  final LoadAppsThread thread;

  LoadAppsCallback(LoadAppsThread thread) {
    this.thread = thread;
  }

  @Override
  public void onStart() {
    // Stored on the owner so onFinished can dismiss it.
    thread.owner.dialog = new ThemedDialog.Builder(thread.owner.context)
      .setTitleRes(AppResources.StringIds.loading)
      .setIndeterminateMessageRes(AppResources.StringIds.please_wait)
      .show();
  }

  @Override
  public void onAppLoaded(AppInfo app, int progress) {}

  @Override
  public void onProgress(int percentComplete) {}

  @Override
  public void onFinished(List<AppInfo> apps) {
    thread.owner.dialog.dismiss();
    // Setting apps first makes showGroupEditor's empty check pass on this second call.
    if (!apps.isEmpty()) {
      thread.owner.setApps(apps);
      thread.owner.showGroupEditor(thread.groupName, thread.label);
    }
    else {
      // No apps means no editor, so the flow flag is cleared here.
      thread.owner.loading = false;
    }
  }
}
