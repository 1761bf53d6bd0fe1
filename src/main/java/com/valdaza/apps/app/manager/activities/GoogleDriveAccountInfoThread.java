/*
 * Fetches Google Drive quota figures and the account picture on a worker thread. It then posts a
 * runnable through CloudBackupPreferences.uiHandler that dismisses the wait dialog and shows the
 * result. The picture is stored on the preferences activity as accountPicture and used as the
 * dialog icon. A null account map leaves the message empty, and an exception leaves a single error
 * line.
 */
package com.valdaza.apps.app.manager.activities;

import android.os.Looper;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.dialog2.DriveClient;
import com.jrummyapps.app.resources.Resources2;

import java.util.HashMap;

class GoogleDriveAccountInfoThread extends Thread {
    final CloudBackupPreferences preferences;
    final ThemedDialog progressDialog;

    GoogleDriveAccountInfoThread(CloudBackupPreferences preferences,
            ThemedDialog progressDialog) {
        this.preferences = preferences;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        Looper.prepare();
        final StringBuilder nextMessage = new StringBuilder();
        try {
            // Values are read by string key and cast to String, so a value of another type throws
            // and becomes the error message.
            HashMap<String, Object> accountInfo = DriveClient.getAccountInfo(preferences.driveLogin);
            if (accountInfo != null) {
                String pictureUrl = (String) accountInfo.get("picture_url");
                String totalQuota = (String) accountInfo.get("total_quota_str");
                String usedQuota = (String) accountInfo.get("used_quota_str");
                // loadPicture catches its own errors and returns null, so a failed image does not
                // stop the quota text.
                preferences.accountPicture = preferences.loadPicture(pictureUrl);
                nextMessage.append("Total quota: " + totalQuota);
                nextMessage.append("\n");
                nextMessage.append("Used quota: " + usedQuota);
            }
        } catch (Exception e) {
            nextMessage.append("Error: " + e.getMessage());
        }
        CloudBackupPreferences.uiHandler.post(new Runnable() {
            public void run() {
                progressDialog.dismiss();
                new DialogBuilder(CloudBackupPreferences.currentContext)
                        .setIcon(preferences.accountPicture)
                        .setTitleRes(Resources2.Strings.google_drive)
                        .setMessage(nextMessage.toString())
                        .setPositiveButton(Resources2.Strings.db_close,
                                ThemedDialog.noOpClickListener).show();
            }
        });
    }

}
