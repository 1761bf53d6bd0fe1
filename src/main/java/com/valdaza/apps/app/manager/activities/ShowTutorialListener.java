package com.valdaza.apps.app.manager.activities;

import android.content.SharedPreferences;
import android.view.View;

import com.jrummyapps.resources3.ResourceIds;
import com.tutorial.overlay.TutorialOverlay;

class ShowTutorialListener implements TutorialOverlay.OnShowListener {
    final AppInfoActivity activity;

    ShowTutorialListener(AppInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown(TutorialOverlay tutorial) {
        activity.findViewById(ResourceIds.ViewIds.app_details_layout).setVisibility(View.VISIBLE);
        SharedPreferences.Editor editor = activity.prefs.edit();

        editor.putBoolean("showed_app_details_tutorial",
                true);// no longer show the app details tutorial
        editor.commit();
    }
}
