package com.valdaza.ads;

/**
 * Runs off the main thread. It builds the settings URL from the package name, loads the settings
 * through AdParser and stores them on the manager, then sends message 0 to the handler so the
 * config is applied after the fields are set.
 */
class AdFetchThread extends Thread {
    final AdManager manager;

    AdFetchThread(AdManager adManager) {
        manager = adManager;
    }

    @Override
    public void run() {
        AdParser adParser;
        manager.packageName = manager.activity.getPackageName();
        manager.adUrl = "http://ads.example/ads/" + manager.packageName + ".js";
        adParser = new AdParser(manager.adUrl);
        manager.adConfig = adParser.loadAdSettings();
        manager.handler.sendEmptyMessage(0);
    }
}
