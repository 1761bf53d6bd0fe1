package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

/**
 * Dismiss dialog listener. Dismisses dialog on clicks.
 */
class DismissClickListener2 implements DialogInterface.OnClickListener {
    final ComponentListFragment fragment;

    /**
     * The which index is ignored, so positive, negative and neutral buttons all behave the same.
     */
    DismissClickListener2(ComponentListFragment outer) {
        this.fragment = outer;
    }

    /**
     * Dismisses dialog
     * 
     * @param dialog
     *            The dialog that's being clicked
     * @param which
     *            Which choice was chosen
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
