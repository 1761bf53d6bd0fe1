package com.valdaza.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

/**
 * Opens the stored URL with a VIEW intent from the manager's activity when an image ad is tapped.
 * If no app can handle the URI, the error is logged and the tap does nothing else.
 */
class AdClickListener implements View.OnClickListener {
    final String url;
    final AdManager manager;

    AdClickListener(AdManager adManager, String url) {
        manager = adManager;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        try {
            manager.activity.startActivity(
                    new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException activityNotFoundException) {
            Log.e("Ad", "Failed loading ad", activityNotFoundException);
        }
    }
}
