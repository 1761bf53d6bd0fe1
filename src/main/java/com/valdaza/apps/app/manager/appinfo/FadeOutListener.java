package com.valdaza.apps.app.manager.appinfo;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the storage progress bar once its fade-out ends, leaving the chart and table in its place.
 */
class FadeOutListener implements Animation.AnimationListener {

    final AppInfoPanel panel;

    FadeOutListener(AppInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        panel.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
