/*
 * Scrolls the help page to the section whose position was picked in the action bar's drop-down
 * list.
 */
package com.valdaza.apps.rom.installer.activities;

import com.actionbarsherlock.app.ActionBar;

/**
 * The help page's section drop-down.
 */
class NavigationListener implements ActionBar.OnNavigationListener {
	final RomInstallerHelp help;

	NavigationListener(RomInstallerHelp help) {
		this.help = help;
	}

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		// The pick is reported as handled (true) even before the scroll view exists; in that case
		// nothing scrolls.
		if (help.mainScroller != null) help.scrollToSection(itemPosition);
		return true;
	}
}
