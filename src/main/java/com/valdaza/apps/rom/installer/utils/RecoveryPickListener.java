/*
 * Saves the recovery chosen in the picker dialog. It scans the first four items for the checked
 * one and stores names[selected] as "current_recovery". It sets "picked_recovery" unless index 3
 * was chosen, then dismisses the dialog and calls the callback if one was given.
 */
package com.valdaza.apps.rom.installer.utils;

import android.content.DialogInterface;

import com.valdaza.apps.dialog.ThemedDialog;

import java.util.List;

class RecoveryPickListener implements DialogInterface.OnClickListener {
    final List items;
    final RecoveryPrefs owner;
    final String[] names;
    final RecoveryPrefs.RecoveryCallback callback;

    RecoveryPickListener(RecoveryPrefs owner, List items, String[] names, RecoveryPrefs.RecoveryCallback callback) {
        this.owner = owner;
        this.items = items;
        this.names = names;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If no item is checked, the selection stays at index 0, the first value.
        int selected = 0;
        for (int i = 0; i < 4; i++) {
            if (((ThemedDialog.ListItem) items.get(i)).checked) {
                selected = i;
                break;
            }
        }
        // Index 3 is "other" in the values array that RecoveryPrefs passes as names.
        if (selected != 3)
            owner.setBoolean("picked_recovery", true);
        owner.setString("current_recovery", names[selected]);
        dialog.dismiss();
        if (callback != null)
            callback.onRecoverySelected(names[selected]);
    }
}
