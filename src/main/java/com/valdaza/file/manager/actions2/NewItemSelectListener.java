/*
 * Turns the choice in the new-item menu into a NewItemDialog rooted at the browser's current path.
 * Position 0 asks for a folder and 1 for a file. Each dialog gets a callback that adds the created
 * item to the listing.
 */
package com.valdaza.file.manager.actions2;

import com.valdaza.apps.quickaction.ActionMenu;
import com.valdaza.file.manager.fileops.NewItemDialog;

class NewItemSelectListener implements ActionMenu.ActionMenuListener {
    final MenuActions browser;

    NewItemSelectListener(MenuActions browser) {
        this.browser = browser;
    }

    @Override
    public void onItemClick(ActionMenu menu, int position, int actionId) {
        // Dispatch is on position, not actionId; any other position does nothing.
        switch (position) {
            case 0: // new folder
                NewItemDialog folder = new NewItemDialog(browser.context, browser.browser.currentPath, true);
                folder.setCallback(new FolderPickListener(this));
                folder.show();
                break;
            case 1: // new file
                NewItemDialog file = new NewItemDialog(browser.context, browser.browser.currentPath, false);
                file.setCallback(new FilePickListener(this));
                file.show();
                break;
        }
    }
}
