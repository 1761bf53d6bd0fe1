/*
 * Click listener that asks the AppInfoPanel to update its permissions, passing true, where the
 * UI-thread reload passes false.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final AppInfoPanel panel;

    RefreshClickListener(AppInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(final View v) {
        panel.updatePermissions(true);
    }
}
