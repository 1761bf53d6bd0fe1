/*
 * Runnable posted by IconLoader.notifyFailed. When the handler runs it, it calls onFailed and
 * passes the loader's defaultIcon as the fallback drawable, so the callback always receives an
 * icon to show.
 */
package com.valdaza.apps.app.manager.icons;

import android.content.pm.ApplicationInfo;

class FailedNotifier implements Runnable {
    final AppIconLoader.IconLoader loader;
    final AppIconLoader.IconCallback callback;
    final ApplicationInfo info;

    FailedNotifier(AppIconLoader.IconLoader loader, AppIconLoader.IconCallback callback, ApplicationInfo info) {
        this.loader = loader;
        this.callback = callback;
        this.info = info;
    }

    public void run() {
        this.callback.onFailed(this.info, this.loader.defaultIcon);
    }
}
