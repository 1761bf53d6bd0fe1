/*
 * Runnable posted by IconLoader.notifyLoading at the start of every getIcon call. It calls
 * onLoading on the handler's thread, ahead of the onLoaded or onFailed posted later in the same
 * load.
 */
package com.valdaza.apps.app.manager.icons;

import android.content.pm.ApplicationInfo;

class LoadingNotifier implements Runnable {
    final AppIconLoader.IconLoader loader;
    final AppIconLoader.IconCallback callback;
    final ApplicationInfo info;

    LoadingNotifier(AppIconLoader.IconLoader loader, AppIconLoader.IconCallback callback, ApplicationInfo info) {
        this.loader = loader;
        this.callback = callback;
        this.info = info;
    }

    public void run() {
        this.callback.onLoading(this.info);
    }
}
