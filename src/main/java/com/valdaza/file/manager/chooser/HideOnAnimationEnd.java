/*
 * Animation listener that sets the browser's button bar to GONE once the animation ends, so it
 * stops taking layout space; start and repeat do nothing.
 */
package com.valdaza.file.manager.chooser;

import android.view.View;
import android.view.animation.Animation;

class HideOnAnimationEnd implements Animation.AnimationListener {

    final FileBrowser browser;

    HideOnAnimationEnd(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        browser.buttonBar.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
