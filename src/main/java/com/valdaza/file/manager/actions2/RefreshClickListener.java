/*
 * Restores the unfiltered listing: it toggles the filter bar, then refills the adapter from
 * originalFiles and notifies it so the view redraws.
 */
package com.valdaza.file.manager.actions2;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final MenuActions browser;

    RefreshClickListener(MenuActions browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        browser.toggleFilterBar();
        browser.browser.adapter.getItems().clear();
        browser.browser.adapter.getItems().addAll(browser.browser.originalFiles);
        browser.browser.adapter.notifyDataSetChanged();
    }
}
