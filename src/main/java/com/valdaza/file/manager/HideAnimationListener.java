/*
 * Finishes the button bar's hide animation. When the animation ends, the bar is set to GONE so it
 * stops taking layout space; the start and repeat events need no action.
 */
package com.valdaza.file.manager;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {

    final RootBrowser rootBrowser;

    HideAnimationListener(RootBrowser rootBrowser) {
        this.rootBrowser = rootBrowser;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        rootBrowser.buttonBar.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // nothing to do
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // nothing to do
    }
}
