/*
 * Runs on the UI handler after LoadPackageInfoThread has stored the installed PackageInfo, and
 * binds it into the details view.
 */
package com.valdaza.apps.app.manager.appinfo;

class RefreshPackageRunnable implements Runnable {

    final LoadPackageInfoThread thread;

    RefreshPackageRunnable(LoadPackageInfoThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        thread.detailsView.bindAppInfo();
    }
}
