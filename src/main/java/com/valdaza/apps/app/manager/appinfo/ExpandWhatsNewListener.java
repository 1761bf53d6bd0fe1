package com.valdaza.apps.app.manager.appinfo;

import android.view.View;

/**
 * A tap on the section shows all its lines (it is cut to 6 lines at first) and hides the expand
 * arrow; another tap cuts it again.
 */
class ExpandWhatsNewListener implements View.OnClickListener {

    final MarketDetailsView detailsView;

    ExpandWhatsNewListener(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void onClick(View v) {
        boolean expanded = detailsView.expandWhatsNewView.getVisibility() != View.VISIBLE;
        if (expanded) {
            detailsView.whatsNewView.setMaxLines(6);
            detailsView.expandWhatsNewView.setVisibility(View.VISIBLE);
        } else {
            detailsView.whatsNewView.setMaxLines(Integer.MAX_VALUE);
            detailsView.expandWhatsNewView.setVisibility(View.GONE);
        }
    }
}
