/*
 * Click handler for a wider expander: it makes the install date, APK path, data directory, version
 * code and target SDK rows visible, then hides the clicked view itself.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.view.View;

import com.jrummyapps.library.appmanager.R;

class ShowMoreDetailsListener implements View.OnClickListener {

    final AppInfoPanel panel;

    ShowMoreDetailsListener(AppInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(final View v) {
        final int[] layoutIds = new int[]{R.id.layout_install_date, R.id.layout_apk_path, R.id.layout_data_dir,
                R.id.layout_version_code, R.id.layout_target_sdk};

        for (final int id : layoutIds) {
            panel.findViewById(id).setVisibility(View.VISIBLE);
        }

        v.setVisibility(View.GONE);
    }
}
