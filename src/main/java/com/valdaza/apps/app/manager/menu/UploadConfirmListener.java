/*
 * Handles Yes on the cloud upload prompt: it dismisses the dialog, saves false under the prompt
 * key when never show again is ticked so later uploads skip the prompt, then dispatches the
 * upload.
 */
package com.valdaza.apps.app.manager.menu;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.valdaza.apps.app.manager.cloud.CloudApp.CloudProvider;
import com.valdaza.apps.dialog.ThemedDialog;

class UploadConfirmListener implements DialogInterface.OnClickListener {

    final AppSelectionCallback owner;
    final String key;
    final CloudProvider cloudApp;

    UploadConfirmListener(AppSelectionCallback owner, String key, CloudProvider cloudApp) {
        this.owner = owner;
        this.key = key;
        this.cloudApp = cloudApp;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        // The cast needs the dialog to be a ThemedDialog, as the one built in startCloudUpload.
        CheckBox cb_neverShowAgain = ((ThemedDialog) dialog).getCheckBox();

        if (cb_neverShowAgain.isChecked()) {
            owner.host.getPreferences().setBoolean(key, false);
        }

        owner.dispatchCloudUpload(cloudApp);
    }

}
