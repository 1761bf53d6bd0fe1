/*
 * Asks the details view to list all permissions, not just the short list.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.view.View;

/**
 * The "show more" row: lists all permissions.
 */
class ShowMorePermissionsListener implements View.OnClickListener {

    final MarketDetailsView detailsView;

    ShowMorePermissionsListener(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void onClick(View v) {
        // true asks for the full list.
        detailsView.showPermissions(true);
    }
}
