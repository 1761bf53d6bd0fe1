/*
 * Click listener bound to one row id; a click asks the InfoRowsPanel to show that row's value.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.view.View;

class RowClickListener implements View.OnClickListener {

    final InfoRowsPanel panel;
    final int id;

    RowClickListener(InfoRowsPanel panel, final int id) {
        this.panel = panel;
        this.id = id;
    }

    @Override
    public void onClick(final View v) {
        panel.showValue(id);
    }
}
