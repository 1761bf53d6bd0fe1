/*
 * Handles the Yes button of the link and break-link dialogs. Setting confirmPrompt to false first
 * keeps the called method from rereading the preference, so it skips the dialog and starts its
 * thread. prefKey picks which method runs, and any other key runs neither.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.types.AppInfo;

class LinkConfirmListener implements DialogInterface.OnClickListener {

    final LinkToPlayAction action;
    final String prefKey;
    final AppInfo[] apps;

    LinkConfirmListener(LinkToPlayAction action, String prefKey, AppInfo[] apps) {
        this.action = action;
        this.prefKey = prefKey;
        this.apps = apps;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.confirmPrompt = false;
        if (prefKey.equals("confirm_app_action_link_to_google_play")) {
            action.linkToGooglePlay(apps);
        } else if (prefKey.equals("confirm_app_action_break_link_to_google_play")) {
            action.breakGooglePlayLink(apps);
        }
        dialog.dismiss();
    }
}
