package com.valdaza.apps.app.manager.appinfo;

import android.view.View;

/**
 * A tap on the section shows all its lines (it is cut to 6 lines at first) and hides the expand
 * arrow; another tap cuts it again.
 */
class ExpandDescriptionListener implements View.OnClickListener {

    final MarketDetailsView detailsView;

    ExpandDescriptionListener(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void onClick(View v) {
        boolean expanded = detailsView.expandDescriptionView.getVisibility() != View.VISIBLE;
        if (expanded) {
            detailsView.descriptionView.setMaxLines(6);
            detailsView.expandDescriptionView.setVisibility(View.VISIBLE);
        } else {
            detailsView.descriptionView.setMaxLines(Integer.MAX_VALUE);
            detailsView.expandDescriptionView.setVisibility(View.GONE);
        }
    }
}
