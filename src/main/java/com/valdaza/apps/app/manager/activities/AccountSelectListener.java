/*
 * Handles a tap in the account list dialog. The tapped row's text becomes the pending account in
 * the preferences. The dialog's positive button is enabled only when that account differs from the
 * one selected when the dialog opened. MarketAccountClickListener later saves the pending value.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.DialogInterface;

import com.valdaza.apps.dialog.ThemedDialog;

import java.util.List;

class AccountSelectListener implements DialogInterface.OnClickListener {
    final AppManagerPreferences preferences;
    final List accounts;
    /**
     * The account that was current when the list was shown; tapping it again disables the positive
     * button, because saving would change nothing.
     */
    final String selectedAccount;

    AccountSelectListener(AppManagerPreferences preferences, List accounts,
            String selectedAccount) {
        this.preferences = preferences;
        this.accounts = accounts;
        this.selectedAccount = selectedAccount;
    }

    @Override
    public void onClick(DialogInterface dialog,
            int item) {
        // Each entry of accounts must be a ThemedDialog.ListItem, and item is the index of the
        // tapped row.
        String account = ((ThemedDialog.ListItem) accounts.get(item)).text;
        if (!account.equals(selectedAccount)) {
            ((ThemedDialog) dialog).getPositiveButton().setEnabled(true);
            preferences.selectedAccount = account;
        } else {
            ((ThemedDialog) dialog).getPositiveButton().setEnabled(false);
            preferences.selectedAccount = account;
        }
    }
}
