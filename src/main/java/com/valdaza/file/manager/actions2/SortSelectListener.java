/*
 * Applies the choice from the sort menu to the browser. Action ids 0 to 7 pick a sort mode in
 * pairs by name, size, date and type, with ascending first. Id 8 instead flips the folders-first
 * flag, updates that item's check icon and sorts again with the current mode.
 */
package com.valdaza.file.manager.actions2;

import android.widget.ImageView;

import com.valdaza.apps.quickaction.ActionMenu;
import com.valdaza.file.manager.sort.FileSorter;
import com.jrummyapps.resources3.ResourceIds;
import com.jrummyapps.resources.AppResources;

class SortSelectListener implements ActionMenu.ActionMenuListener {

    final MenuActions browser;

    SortSelectListener(MenuActions browser) {
        this.browser = browser;
    }

    @Override
    public void onItemClick(ActionMenu menu, int position, int actionId) {
        // Dispatch is on actionId, so the menu's ids must match these cases; any other id does
        // nothing.
        switch (actionId) {
        case 0:
            browser.browser.setSortMode(FileSorter.SortMode.NAME_ASC);
            break;
        case 1:
            browser.browser.setSortMode(FileSorter.SortMode.NAME_DESC);
            break;
        case 2:
            browser.browser.setSortMode(FileSorter.SortMode.SIZE_ASC);
            break;
        case 3:
            browser.browser.setSortMode(FileSorter.SortMode.SIZE_DESC);
            break;
        case 4:
            browser.browser.setSortMode(FileSorter.SortMode.DATE_ASC);
            break;
        case 5:
            browser.browser.setSortMode(FileSorter.SortMode.DATE_DESC);
            break;
        case 6:
            browser.browser.setSortMode(FileSorter.SortMode.TYPE_ASC);
            break;
        case 7:
            browser.browser.setSortMode(FileSorter.SortMode.TYPE_DESC);
            break;
        case 8:
            browser.browser.listFoldersFirst = !browser.browser.listFoldersFirst;
            // The icon is looked up on menu item 8, so the folders-first entry must sit at that
            // index.
            ImageView icon = (ImageView) menu.getItem(8).getView().findViewById(AppResources.ViewIds.iv_icon);
            if (browser.browser.listFoldersFirst) {
                icon.setImageResource(ResourceIds.DrawableIds.ic_quickaction_checked);
            } else icon.setImageResource(ResourceIds.DrawableIds.ic_quickaction_unchecked);
            // The current sortMode is passed back unchanged; only listFoldersFirst differs from
            // the previous call.
            browser.browser.setSortMode(browser.browser.sortMode);
            break;
        }
    }
}
