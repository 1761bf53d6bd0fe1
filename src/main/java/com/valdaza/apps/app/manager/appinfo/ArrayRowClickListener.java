/*
 * Click listener for a row that holds several ids; a click asks the InfoRowsPanel to show the
 * value for the first of them.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.view.View;

class ArrayRowClickListener implements View.OnClickListener {

    final InfoRowsPanel panel;
    final int[] ids;

    ArrayRowClickListener(InfoRowsPanel panel, final int[] ids) {
        this.panel = panel;
        this.ids = ids;
    }

    @Override
    public void onClick(final View v) {
        panel.showValue(ids[0]);
    }
}
