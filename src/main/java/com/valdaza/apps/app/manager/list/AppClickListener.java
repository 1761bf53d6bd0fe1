/*
 * Click listener for a row's icon area. It forwards the clicked view and that row's CloudApp to
 * the adapter's OnAppClickListener, and does nothing when no listener is set.
 */
package com.valdaza.apps.app.manager.list;

import android.view.View;

import com.valdaza.apps.app.manager.cloud.CloudApp;

class AppClickListener implements View.OnClickListener {
    final CloudApp app;
    final CloudAppAdapter adapter;

    AppClickListener(CloudAppAdapter adapter, CloudApp app) {
        this.adapter = adapter;
        this.app = app;
    }

    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick2(v, app);
        }
    }
}
