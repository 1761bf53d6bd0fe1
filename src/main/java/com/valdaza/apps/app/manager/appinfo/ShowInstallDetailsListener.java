/*
 * Click handler for an expander view. It makes the panel's install-date and APK-path rows visible,
 * then hides the clicked view so it can be used once.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.view.View;

import com.jrummyapps.library.appmanager.R;

class ShowInstallDetailsListener implements View.OnClickListener {

    final AppInfoPanel panel;

    ShowInstallDetailsListener(AppInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(final View v) {
        final int[] layoutIds = new int[]{R.id.layout_install_date, R.id.layout_apk_path};

        for (final int id : layoutIds) {
            panel.findViewById(id).setVisibility(View.VISIBLE);
        }

        v.setVisibility(View.GONE);
    }
}
