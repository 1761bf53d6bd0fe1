package com.valdaza.apps.rom.installer.activities;

import android.content.DialogInterface;
import android.widget.AdapterView;

import com.valdaza.apps.dialog.ThemedDialog;

/**
 * {@link android.content.DialogInterface.OnClickListener} that copies the sub text of the selected list item
 * into the dialog's input field.
 */
class SelectedItemListener implements DialogInterface.OnClickListener {

    final RomBrowserActivity owner;

    SelectedItemListener(RomBrowserActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // INVALID_POSITION means nothing was picked, so the input field keeps its text; the dialog
        // is dismissed either way.
        if (owner.selectedIndex != AdapterView.INVALID_POSITION) {
            String text = ((ThemedDialog.ListItem) owner.items.get(owner.selectedIndex)).subText;
            owner.dialog.getInputField().setText(text);
        }
        dialog.dismiss();
    }
}
