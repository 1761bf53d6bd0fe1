/*
 * Fetches Dropbox account details on a worker thread and hands the text to
 * DropboxAccountInfoDisplay through CloudBackupPreferences.uiHandler. Success yields name, total
 * quota and normal quota lines, while an exception yields a single error line instead. Both paths
 * post the same display step.
 */
package com.valdaza.apps.app.manager.activities;

import android.os.Looper;
import android.text.format.Formatter;

import com.valdaza.apps.dialog.ThemedDialog;

class DropboxAccountInfoThread extends Thread {
    final CloudBackupPreferences preferences;
    final ThemedDialog progressDialog;

    DropboxAccountInfoThread(CloudBackupPreferences preferences,
            ThemedDialog progressDialog) {
        this.preferences = preferences;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        Looper.prepare();
        com.dropbox.client2.DropboxAPI<com.dropbox.client2.android.AndroidAuthSession> s = preferences.dropboxLogin.getSession();
        final StringBuilder nextMessage = new StringBuilder();
        try {
            com.dropbox.client2.DropboxAPI.Account account = s.accountInfo();
            // quota and quotaNormal are byte counts, and formatFileSize renders them as readable
            // sizes.
            String quota = Formatter.formatFileSize(CloudBackupPreferences.currentContext, account.quota);
            String normalQuota = Formatter
                    .formatFileSize(CloudBackupPreferences.currentContext, account.quotaNormal);
            nextMessage.append("Name: " + account.displayName);
            nextMessage.append("\n");
            nextMessage.append("Quota: " + quota);
            nextMessage.append("\n");
            nextMessage.append("Normal Quota: " + normalQuota);
            nextMessage.append("\n");
        } catch (Exception e) {
            nextMessage.append("Error: " + e.getMessage());
        }
        // Posted after both the success and the error path, so the display step dismisses the wait
        // dialog either way.
        CloudBackupPreferences.uiHandler.post(new DropboxAccountInfoDisplay(this, nextMessage));
    }
}
