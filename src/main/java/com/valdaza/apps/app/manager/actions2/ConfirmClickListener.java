/*
 * Handles a click on the confirm dialog by closing it and asking the fragment to toggle the entry
 * that was captured when the dialog was built.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.backup2.ComponentScanner.ComponentEntry;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final ComponentListFragment fragment;
    final ComponentEntry entry;

    ConfirmClickListener(ComponentListFragment outer, ComponentEntry entry) {
        this.fragment = outer;
        this.entry = entry;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.toggleComponent(entry);
    }
}
