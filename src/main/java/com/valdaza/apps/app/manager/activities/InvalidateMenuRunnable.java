/*
 * Rebuilds the options menu of the activity behind a PageChangeListener; that listener posts it
 * with a delay on older platforms.
 */
package com.valdaza.apps.app.manager.activities;

class InvalidateMenuRunnable implements Runnable {
    final PageChangeListener parent;

    InvalidateMenuRunnable(PageChangeListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.invalidateOptionsMenu();
    }
}
