/*
 * Shows a short "failed installing" toast naming one app. InstallThread posts it to the main
 * handler, so the toast is built on that handler's thread rather than on the worker.
 */
package com.valdaza.apps.app.manager.actions;

import android.widget.Toast;

class InstallFailedToast implements Runnable {
    final InstallThread owner;
    final String appName;

    InstallFailedToast(InstallThread owner, String appName) {
        this.owner = owner;
        this.appName = appName;
    }

    @Override
    public void run() {
        Toast.makeText(owner.action.context,
                owner.action.getFormattedString(com.jrummyapps.resources.common.R.string.nt_failed_installing, appName),
                Toast.LENGTH_SHORT).show();
    }
}
