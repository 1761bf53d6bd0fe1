/*
 * Loads one CloudApp's icon off the UI thread. It marks the package in checkedStates, then fetches
 * the icon through loadBoxIcon or app.getIcon depending on the provider. Finally it posts
 * IconLoadedRunnable through mainHandler to show app.icon in the holder.
 */
package com.valdaza.apps.app.manager.list;

import android.os.Looper;

import com.valdaza.apps.app.manager.cloud.CloudApp;

class CloudIconLoadThread extends Thread {
    final CloudApp app;
    final CloudAppAdapter.ViewHolder holder;

    CloudIconLoadThread(CloudAppAdapter.ViewHolder holder, CloudApp app) {
        this.holder = holder;
        this.app = app;
    }

    @Override
    public void run() {
        Looper.prepare();
        holder.adapter.checkedStates.put(app.packageName, true);
        if (app.provider == CloudApp.CloudProvider.Box) {
            app.icon = app.loadBoxIcon(holder.adapter.context, holder.icon);
        } else {
            app.getIcon(holder.adapter.context);
        }
        CloudAppAdapter.mainHandler.post(new IconLoadedRunnable(this));
    }
}
