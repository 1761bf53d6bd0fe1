package com.valdaza.apps.rom.installer.activities;

import android.content.DialogInterface;
import android.widget.Button;

import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.common.R;

class SortChoiceListener implements DialogInterface.OnClickListener {

    final RomBrowserActivity owner;
    final int sortType;

    SortChoiceListener(RomBrowserActivity owner, int sortType) {
        this.owner = owner;
        this.sortType = sortType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int newSortType = sortType;
        // Position 0 becomes -1, 1 becomes 1 and 2 becomes 4; any other position keeps the current
        // sort type.
        switch (which) {
            case 0:
                newSortType = -1;
                break;
            case 1:
                newSortType = 1;
                break;
            case 2:
                newSortType = 4;
                break;
        }
        Button positiveButton = ((ThemedDialog) dialog).getPositiveButton();
        // The positive button is enabled only when the choice differs from the current type. The
        // choice is stored on that click, so choosing the current type again puts it back.
        if (newSortType != sortType) {
            positiveButton.setEnabled(true);
            positiveButton.setTextColor(owner.getResources().getColor(R.color.ics));
            owner.prefs.setInt("rom_list_sort_type", newSortType);
        } else {
            positiveButton.setEnabled(false);
            owner.prefs.setInt("rom_list_sort_type", newSortType);
            positiveButton.setTextColor(owner.getResources().getColor(R.color.gray_pressed));
        }
    }
}
