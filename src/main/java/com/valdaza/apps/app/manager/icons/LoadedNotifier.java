/*
 * Runnable posted by IconLoader.notifyLoaded. It hands the cached or freshly decoded drawable to
 * onLoaded on the handler's thread, and the drawable is captured when posted, so the callback gets
 * exactly what getIcon returned.
 */
package com.valdaza.apps.app.manager.icons;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

class LoadedNotifier implements Runnable {
    final AppIconLoader.IconLoader loader;
    final AppIconLoader.IconCallback callback;
    final ApplicationInfo info;
    final Drawable drawable;

    LoadedNotifier(AppIconLoader.IconLoader loader, AppIconLoader.IconCallback callback, ApplicationInfo info, Drawable drawable) {
        this.loader = loader;
        this.callback = callback;
        this.info = info;
        this.drawable = drawable;
    }

    public void run() {
        this.callback.onLoaded(this.info, this.drawable);
    }
}
