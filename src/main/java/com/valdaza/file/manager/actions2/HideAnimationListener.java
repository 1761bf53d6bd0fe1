/*
 * Finishes hiding the filter bar: the layout is set to GONE only when the hide animation ends, so
 * the bar stays on screen while it animates out.
 */
package com.valdaza.file.manager.actions2;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {

    final MenuActions browser;

    HideAnimationListener(MenuActions browser) {
        this.browser = browser;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        browser.browser.filterLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
