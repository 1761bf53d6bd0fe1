/*
 * Posted by LoadAppInfoThread once the sorted permissions are stored; it redraws them on the UI
 * thread with updatePermissions(false).
 */
package com.valdaza.apps.app.manager.appinfo;

class UpdateUiRunnable implements Runnable {

    final LoadAppInfoThread thread;

    UpdateUiRunnable(LoadAppInfoThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        thread.panel.updatePermissions(false);
    }
}
