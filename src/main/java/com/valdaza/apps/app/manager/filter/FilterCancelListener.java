/*
 * Closes the custom filter dialog from its cancel button without storing any spinner choice.
 */
package com.valdaza.apps.app.manager.filter;

import android.content.DialogInterface;

final class FilterCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
