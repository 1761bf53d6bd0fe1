/*
 * Asks the details view to list all comments rather than its first few.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.view.View;

/**
 * The "show more" row: lists all comments.
 */
class ShowMoreCommentsListener implements View.OnClickListener {

    final MarketDetailsView detailsView;

    ShowMoreCommentsListener(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void onClick(View v) {
        // true asks for the full list.
        detailsView.addComments(true);
    }
}
