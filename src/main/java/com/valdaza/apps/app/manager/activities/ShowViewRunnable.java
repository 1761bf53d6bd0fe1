/*
 * Refreshes the batch activity first and only then makes the container visible, so the container
 * never appears with content from before the refresh.
 */
package com.valdaza.apps.app.manager.activities;

import android.view.View;
import android.view.ViewGroup;

class ShowViewRunnable implements Runnable {
    final BatchActivity activity;
    final ViewGroup container;

    ShowViewRunnable(BatchActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void run() {
        activity.refresh();
        container.setVisibility(View.VISIBLE);
    }
}
