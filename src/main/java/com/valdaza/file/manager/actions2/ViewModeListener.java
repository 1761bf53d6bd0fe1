/*
 * Switches the browser's view mode from the view menu: position 0 selects the detailed list, 1 the
 * simple list and 2 the simple grid.
 */
package com.valdaza.file.manager.actions2;

import com.valdaza.apps.quickaction.ActionMenu;
import com.valdaza.file.manager.chooser.FileBrowser;

class ViewModeListener implements ActionMenu.ActionMenuListener {

    final MenuActions browser;

    ViewModeListener(MenuActions browser) {
        this.browser = browser;
    }

    @Override
    public void onItemClick(ActionMenu menu, int position, int actionId) {
        // Dispatch is on position, not actionId, so reordering the menu changes which mode each
        // entry sets; other positions are ignored.
        switch (position) {
        case 0:
            browser.browser.setViewMode(FileBrowser.ViewMode.DETAILED_LISTVIEW);
            break;
        case 1:
            browser.browser.setViewMode(FileBrowser.ViewMode.SIMPLE_LISTVIEW);
            break;
        case 2:
            browser.browser.setViewMode(FileBrowser.ViewMode.SIMPLE_GRIDVIEW);
            break;
        }
    }
}
