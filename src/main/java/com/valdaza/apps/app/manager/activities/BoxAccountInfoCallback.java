/*
 * Receives the result of the Box account-info request started by
 * CloudBackupPreferences.showBoxAccountInfo and replaces its wait dialog with a result dialog. On
 * success it formats the login, e-mail and storage figures into a multi-line message. The failure
 * paths share showError. Every path dismisses the progress dialog before showing the next one, and
 * all dialogs are built on the static CloudBackupPreferences.currentContext.
 */
package com.valdaza.apps.app.manager.activities;

import android.text.format.Formatter;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.jrummyapps.app.resources.Resources2;

import java.io.IOException;

class BoxAccountInfoCallback implements com.box.androidlib.ResponseListeners.GetAccountInfoListener {
    final CloudBackupPreferences preferences;
    final ThemedDialog progressDialog;

    BoxAccountInfoCallback(CloudBackupPreferences preferences, ThemedDialog progressDialog) {
        this.preferences = preferences;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onComplete(com.box.androidlib.DAO.User account, String message) {
        // Only the success status with a non-null account shows the summary. Any other status, and
        // the IOException path, close the progress dialog and show an error.
        if (message.equals("get_account_info_ok") && account != null) {
            StringBuffer myAccountInfo = new StringBuffer();
            // formatFileSize turns the raw byte counts into readable sizes; it reads
            // currentContext, which CloudBackupPreferences.onDestroy sets to null.
            String spaceAmount = Formatter.formatFileSize(CloudBackupPreferences.currentContext, account.getSpaceAmount());
            String spaceUsed = Formatter.formatFileSize(CloudBackupPreferences.currentContext, account.getSpaceUsed());
            myAccountInfo.append("Login: ").append(account.getLogin()).append("\n");
            myAccountInfo.append("E-mail: ").append(account.getEmail()).append("\n");
            myAccountInfo.append("Space amount: ").append(spaceAmount).append("\n");
            myAccountInfo.append("Space used: ").append(spaceUsed).append("\n");
            progressDialog.dismiss();
            new DialogBuilder(CloudBackupPreferences.currentContext).setIconRes(Resources2.Drawables.box)
                    .setTitleRes(Resources2.Strings.box)
                    .setMessage(myAccountInfo.toString())
                    .setPositiveButton(Resources2.Strings.db_close, ThemedDialog.noOpClickListener)
                    .show();
        } else {
            showError("Unable to get account info.");
        }
    }

    @Override
    public void onIOException(IOException e) {
        showError("Unable to get account info.");
    }

    /**
     * Dismisses the wait dialog first so that only the error dialog stays on screen.
     */
    private void showError(String text) {
        progressDialog.dismiss();
        new DialogBuilder(CloudBackupPreferences.currentContext).setIconRes(Resources2.Drawables.box)
                .setTitleRes(Resources2.Strings.box)
                .setMessage(text)
                .setPositiveButton(Resources2.Strings.db_close, ThemedDialog.noOpClickListener)
                .show();
    }

}
