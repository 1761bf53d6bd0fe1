/*
 * Main entry activity that adds analytics, a one-time cleanup and an ad banner on top of
 * MainActivity. onCreate initialises AppContext, then Fabric with Crashlytics and Answers, before
 * the root report and ad events are logged. It starts the root report only on a fresh launch, and
 * starts the Google Drive file cleanup only while a stored flag is still unset.
 */
package com.valdaza.apps.app.manager.activities;

import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.valdaza.ads.AdManager;
import com.valdaza.ads.AdUtils;
import com.valdaza.app.managerfree.R;
import com.valdaza.apps.util.helpers.Prefs;
import com.jrummyapps.android.io.AppContext;

import io.fabric.sdk.android.Fabric;

public class UltimateBackup extends MainActivity {

    private AdManager adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppContext.init(this.getApplication());
        Fabric.with(this, new Crashlytics(), new Answers());

        // Skipped when the activity is recreated from saved state, so one launch logs one Opened
        // App event.
        if (savedInstanceState == null) {
            checkRootAccess();
        }

        Prefs p = new Prefs(this);
        // The flag defaults to true and is cleared before the deleter starts, so the cleanup runs
        // only on the first launch.
        if (p.getBoolean("delete_gdrive_dex", true) == true) {
            p.setBoolean("delete_gdrive_dex", false);
            deleteGoogleDriveFiles();
        }
        loadAds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroyAdView();
        }
    }

    private void loadAds() {
        adView = new AdManager(this, R.id.default_ad, R.drawable.ad);
        if (AdUtils.isAdBlocked()) {
            Answers.getInstance().logCustom(new CustomEvent("Default Ad"));
            adView.showResourceAd(R.drawable.ad, "market://details?id=com.example.promoapp");
        } else {
            Answers.getInstance().logCustom(new CustomEvent("AdMob"));
            adView.showAdMobAd("YOUR_ADMOB_AD_UNIT_ID");
        }
    }

    private void checkRootAccess() {
        Thread rootAccessReporter = new Thread(new RootAccessReporter(this));
        rootAccessReporter.start();
    }

    private void deleteGoogleDriveFiles() {
        Thread deleter = new Thread(new GoogleDriveFileCleaner(this));
        deleter.start();
    }

}
