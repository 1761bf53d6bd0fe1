/*
 * When the sliding menu closes, both panels scroll back to the top: the app list through
 * appListManager, and the task panel through its scroll view directly.
 */
package com.valdaza.apps.app.manager.activities;

import android.view.View;
import android.widget.ScrollView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jrummyapps.resources.AppResources;

class MenuClosedListener implements SlidingMenu.OnClosedListener {
    final MainActivity activity;
    final View view;

    MenuClosedListener(MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClosed() {
        // view must contain a ScrollView with the scrollView1 id, or the lookup and cast on the
        // next line fail.
        activity.appListManager.scrollToTop();
        ((ScrollView) view.findViewById(AppResources.ViewIds.scrollView1)).fullScroll(View.FOCUS_UP);
    }

}
