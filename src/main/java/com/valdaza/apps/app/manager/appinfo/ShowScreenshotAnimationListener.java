package com.valdaza.apps.app.manager.appinfo;

import android.view.View;
import android.view.animation.Animation;

/**
 * Removes the screenshot progress bar once it has faded out, as the first screenshot from the companion app
 * arrives.
 */
class ShowScreenshotAnimationListener implements Animation.AnimationListener {

    final MarketDetailsView detailsView;

    ShowScreenshotAnimationListener(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        detailsView.screenshotProgress.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
