/*
 * Exit button handler: finishing the Tutorial lets its onDestroy launch MainActivity when the
 * start flag is set.
 */
package com.valdaza.apps.app.manager.activities;

import android.view.View;

class TutorialCloseListener implements View.OnClickListener {
    final Tutorial tutorial;

    TutorialCloseListener(Tutorial tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public void onClick(View view) {
        tutorial.finish();
    }
}
