package com.valdaza.ads;

import android.os.Handler;
import android.os.Message;

/**
 * Turns messages into UI work on the looper of the thread that created the AdManager. Message 0
 * applies the freshly loaded config, and message 1 shows the popup dialog built from
 * manager.adConfig.
 */
class AdHandler extends Handler {
    final AdManager manager;

    AdHandler(AdManager adManager) {
        manager = adManager;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                manager.applyConfig(manager.adConfig);
                return;
            case 1:
                // The popup is dropped if the activity is finishing, and any exception from
                // showDialog is swallowed, so a failed popup ends quietly.
                if (!manager.activity.isFinishing()) {
                    String title = manager.adConfig.getTitle();
                    String dialogMessage = manager.adConfig.getMessage();
                    String positiveText = manager.adConfig.getPositiveText();
                    String negativeText = manager.adConfig.getNegativeText();
                    String url = manager.adConfig.getUrl();
                    int dialogType = manager.adConfig.getDialogType();
                    try {
                        manager.showDialog(title, dialogMessage, positiveText, negativeText, url, dialogType);
                        return;
                    } catch (Exception exception) {
                        return;
                    }
                }
            default:
                break;
        }
    }
}
