/*
 * Opens the place picked in a quick-action menu, or the directory dialog when the action id is
 * 999.
 */
package com.valdaza.file.manager.actions2;

import com.valdaza.apps.quickaction.ActionMenu;

class MenuItemSelectListener implements ActionMenu.ActionMenuListener {

    final MenuActions browser;
    final Object[][] items;

    MenuItemSelectListener(MenuActions browser, Object[][] items) {
        this.browser = browser;
        this.items = items;
    }

    @Override
    public void onItemClick(ActionMenu menu, int position, int actionId) {
        if (actionId == 999) {
            browser.showDirectoryDialog();
        } else {
            String path = null;
            // Row index 1 holds the action id and index 3 the path; the loop has no break, so the
            // last matching row wins. No match leaves path null and nothing is opened.
            for (int i = 0; i < items.length; i++)
                path = actionId == (Integer) items[i][1] ? (String) items[i][3] : path;
            if (path != null)
                browser.browser.openPath(path);
        }
    }
}
