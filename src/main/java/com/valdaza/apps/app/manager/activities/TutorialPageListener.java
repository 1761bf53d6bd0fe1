/*
 * Tutorial page callback: when a page reports its view, the view is registered with the tutorial's
 * JazzyViewPager under that page's position.
 */
package com.valdaza.apps.app.manager.activities;

import android.view.View;

import com.valdaza.apps.app.manager.actions3.TutorialFragment;

class TutorialPageListener implements TutorialFragment.TutorialListener {
    final Tutorial tutorial;

    TutorialPageListener(Tutorial tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public void onPageClick(View view, int position) {
        tutorial.viewPager.setObjectForPosition(view, position);
    }
}
