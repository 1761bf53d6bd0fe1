/*
 * Worker thread that scans one package's components and stores both the result and the built rows
 * on the fragment. It then posts ComponentLoadedRunnable through mainHandler.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Log;

class ComponentLoaderThread extends Thread {

  final ComponentListFragment fragment;
  final String packageName;
  final ComponentListFragment.ComponentCallback callback;

  ComponentLoaderThread(ComponentListFragment fragment, String pkgName,
      ComponentListFragment.ComponentCallback callback) {
    this.fragment = fragment;
    this.packageName = pkgName;
    this.callback = callback;
  }

  @Override
  public void run() {
    Looper.prepare();

    try {
      fragment.componentList = fragment.scanner
          .scan(packageName);
      fragment.items = fragment.buildItems();
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("ComponentFreezer", packageName
          + " was not found by PackageManager.");
    }
    ComponentListFragment.mainHandler.post(new ComponentLoadedRunnable(
        this));
  }
}
