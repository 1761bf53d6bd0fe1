package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class LinkCancelListener implements DialogInterface.OnClickListener {

    final LinkToPlayAction action;

    LinkCancelListener(LinkToPlayAction action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog; confirmPrompt was cleared when the dialog was shown.
        dialog.dismiss();
    }
}
