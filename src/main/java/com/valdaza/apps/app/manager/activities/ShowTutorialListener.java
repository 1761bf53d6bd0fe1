package com.valdaza.apps.app.manager.activities;

import android.content.SharedPreferences;

import com.jrummyapps.resources3.ResourceIds;
import com.tutorial.overlay.TutorialOverlay;

class ShowTutorialListener implements TutorialOverlay.OnShowListener {
    final AppInfoActivity activity;

    ShowTutorialListener(AppInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown(TutorialOverlay tutorial) {
        activity.findViewById(ResourceIds.ViewIds.app_details_layout).setVisibility(0);
        SharedPreferences.Editor editor = activity.prefs.edit();

        editor.putBoolean("showed_app_details_tutorial",
                true);// no longer show the app details tutorial
        editor.commit();
    }
}
