/*
 * Sets the action bar icon of an AppInfoActivity from an icon-loader callback, using the loaded
 * icon or, on failure, the drawable passed with the failure; the loading step does nothing.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import com.valdaza.apps.app.manager.icons.AppIconLoader;

class AppIconUpdateListener implements AppIconLoader.IconCallback {
    final AppInfoActivity activity;

    AppIconUpdateListener(AppInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(ApplicationInfo info) {}

    @Override
    public void onLoaded(ApplicationInfo info, Drawable icon) {
        activity.getSupportActionBar().setIcon(icon);
    }

    /**
     * A failed load still replaces the icon, with whatever drawable the loader supplies.
     */
    @Override
    public void onFailed(ApplicationInfo info, Drawable icon) {
        activity.getSupportActionBar().setIcon(icon);
    }
}
