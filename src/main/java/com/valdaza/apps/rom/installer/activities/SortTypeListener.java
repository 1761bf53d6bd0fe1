/*
 * On click, saves the sort type fixed at construction under the rom_list_sort_type preference of
 * the owning RomBrowserActivity and closes the dialog, whatever row index was clicked.
 */
package com.valdaza.apps.rom.installer.activities;

import android.content.DialogInterface;

class SortTypeListener implements DialogInterface.OnClickListener {

    final RomBrowserActivity owner;
    final int sortType;

    SortTypeListener(RomBrowserActivity owner, int sortType) {
        this.owner = owner;
        this.sortType = sortType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.prefs.setInt("rom_list_sort_type", sortType);
        dialog.dismiss();
    }
}
