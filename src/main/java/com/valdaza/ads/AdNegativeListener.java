package com.valdaza.ads;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Handles the popup's negative button. It cancels the dialog, then opens the stored URL with a
 * VIEW intent only when the action type is 1. If no app can handle the URI, the error is logged,
 * not thrown.
 */
class AdNegativeListener implements DialogInterface.OnClickListener {
    final int actionType;
    final AdManager manager;
    final String url;

    AdNegativeListener(AdManager adManager, int type, String url) {
        manager = adManager;
        actionType = type;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        // Type 1 ties the link to the negative choice, the mirror of type 0 for the positive
        // button.
        if (actionType == 1) {
            try {
                manager.activity.startActivity(
                        new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (ActivityNotFoundException activityNotFoundException) {
                Log.e("Ad", "Failed loading ad", activityNotFoundException);
            }
        }
    }
}
