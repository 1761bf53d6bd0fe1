/*
 * Positive-button handler of the account dialog: it closes the dialog and saves the pending
 * account, set through AccountSelectListener, under market_account.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.DialogInterface;

class MarketAccountClickListener implements DialogInterface.OnClickListener {
    final AppManagerPreferences preferences;

    MarketAccountClickListener(AppManagerPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
        preferences.settings.setString("market_account",
                preferences.selectedAccount);
    }
}
