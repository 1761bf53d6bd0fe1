/*
 * Loads one app icon off the binding thread when the icon was not already available. It picks the
 * frozen or normal variant, then posts an IconSetRunnable to the adapter's static handler so the
 * drawable is set on the thread that owns it.
 */
package com.valdaza.apps.app.manager.list;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;

class IconLoaderThread extends Thread {
    final AppViewHolder holder;
    final boolean highlighted;
    final PackageManager packageManager;

    IconLoaderThread(AppViewHolder holder, boolean highlighted, PackageManager packageManager) {
        this.holder = holder;
        this.highlighted = highlighted;
        this.packageManager = packageManager;
    }

    @Override
    public void run() {
        // Each miss starts a new thread, so prepare is called only once per thread, which is what
        // Looper requires.
        Looper.prepare();
        final Resources resources = holder.adapter.context.getResources();
        final Drawable appIcon =
                highlighted ?
                        holder.app.getOrLoadFrozenIcon(resources, packageManager) :
                        holder.app.getOrLoadIcon(resources, packageManager);
        AppListAdapter.handler.post(new IconSetRunnable(this, appIcon));
    }
}
