/*
 * When the app details showcase is dismissed, the details layout of AppInfoActivity is made
 * visible and showed_app_details_tutorial is saved as true.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.SharedPreferences;
import android.view.View;

import com.espian.showcaseview.OnShowcaseEventListener;
import com.espian.showcaseview.ShowcaseView;
import com.jrummyapps.resources3.ResourceIds;

class ShowTutorialListener implements OnShowcaseEventListener {
    final AppInfoActivity activity;

    ShowTutorialListener(AppInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowcaseViewHide(ShowcaseView showcaseView) {
        activity.findViewById(ResourceIds.ViewIds.app_details_layout).setVisibility(View.VISIBLE);
        SharedPreferences.Editor editor = activity.prefs.edit();

        editor.putBoolean("showed_app_details_tutorial",
                true);// no longer show the app details tutorial
        // commit writes synchronously, so the flag is stored before this method returns.
        editor.commit();
    }
}
