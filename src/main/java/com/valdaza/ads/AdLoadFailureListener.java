package com.valdaza.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * When the AdMob banner fails to load, logs the error code. If the manager has a fallback image
 * (-1 means none), it adds that image as a tappable ad linking to a market URI.
 */
class AdLoadFailureListener extends AdListener {
    final AdManager manager;

    AdLoadFailureListener(AdManager adManager) {
        manager = adManager;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.i("Ad", "Failed to receive admob ad. ErrorCode: " + i);

        // If a fallback image is set, show it instead
        if (manager.fallbackImageResId != -1)
            manager.showResourceAd(manager.fallbackImageResId, "market://details?id=com.example.toolbox");
    }
}
