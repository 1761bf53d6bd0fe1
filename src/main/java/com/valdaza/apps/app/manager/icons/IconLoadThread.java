/*
 * Background thread started by IconLoader.loadAsync for a single icon load. It prepares a Looper
 * for itself and then runs getIcon; the drawable getIcon returns is dropped, since results reach
 * the caller only through the posted callbacks.
 */
package com.valdaza.apps.app.manager.icons;

import android.content.pm.ApplicationInfo;
import android.os.Looper;

class IconLoadThread extends Thread {
    final AppIconLoader.IconLoader loader;
    final ApplicationInfo info;
    final AppIconLoader.IconCallback callback;

    IconLoadThread(AppIconLoader.IconLoader loader, ApplicationInfo info, AppIconLoader.IconCallback callback) {
        this.loader = loader;
        this.info = info;
        this.callback = callback;
    }

    public void run() {
        Looper.prepare();
        this.loader.getIcon(this.info, this.callback);
    }
}
