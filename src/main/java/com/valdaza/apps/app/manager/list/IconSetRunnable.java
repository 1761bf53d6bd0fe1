/*
 * Runs on the adapter handler's thread and puts a drawable loaded by an IconLoaderThread into the
 * icon view of that thread's holder.
 */
package com.valdaza.apps.app.manager.list;

import android.graphics.drawable.Drawable;

class IconSetRunnable implements Runnable {
    final IconLoaderThread thread;
    final Drawable drawable;

    IconSetRunnable(IconLoaderThread thread, Drawable drawable) {
        this.thread = thread;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        thread.holder.icon.setImageDrawable(drawable);
    }
}
