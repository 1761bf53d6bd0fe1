/*
 * Check-box listener for one CloudApp row. It stores the new state in app.hasExtra, which getView
 * reads for the row background and box state, then forwards the change to the adapter's
 * OnAppCheckedListener when one is set.
 */
package com.valdaza.apps.app.manager.list;

import android.widget.CompoundButton;

import com.valdaza.apps.app.manager.cloud.CloudApp;

class AppCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CloudApp app;
    final CloudAppAdapter adapter;

    AppCheckedListener(CloudAppAdapter adapter, CloudApp app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        app.hasExtra = isChecked;
        if (adapter.checkedListener != null) {
            adapter.checkedListener.onItemChecked(app, isChecked);
        }
    }
}
