/*
 * Single-choice click handler that records the tapped row index in the owning RomBrowserActivity's
 * selectedIndex, where a later confirm step reads it.
 */
package com.valdaza.apps.rom.installer.activities;

import android.content.DialogInterface;

/**
 * {@link android.content.DialogInterface.OnClickListener} that remembers the clicked list item
 */
class ItemSelectListener implements DialogInterface.OnClickListener {

    final RomBrowserActivity owner;

    ItemSelectListener(RomBrowserActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.selectedIndex = which;
    }
}
