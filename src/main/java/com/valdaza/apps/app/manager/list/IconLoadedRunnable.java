/*
 * Runs on mainHandler's thread and puts the loaded app.icon into the holder's ImageView; a null
 * icon clears the image.
 */
package com.valdaza.apps.app.manager.list;

class IconLoadedRunnable implements Runnable {
    final CloudIconLoadThread thread;

    IconLoadedRunnable(CloudIconLoadThread thread) {
        this.thread = thread;
    }

    public void run() {
        thread.holder.icon.setImageDrawable(thread.app.icon);
    }
}
