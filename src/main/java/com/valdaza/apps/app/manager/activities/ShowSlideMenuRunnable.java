/*
 * Delayed task posted by MainActivity.onCreate when show_slide_menu_on_start is enabled; it calls
 * the activity's b().
 */
package com.valdaza.apps.app.manager.activities;

class ShowSlideMenuRunnable implements Runnable {
    final MainActivity activity;

    ShowSlideMenuRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.b();
    }
}
