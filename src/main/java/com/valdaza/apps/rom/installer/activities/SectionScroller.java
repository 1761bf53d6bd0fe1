package com.valdaza.apps.rom.installer.activities;

/**
 * Scrolls the help page to the top of one section's view.
 */
class SectionScroller implements Runnable {
	final RomInstallerHelp help;
	final int section;

	SectionScroller(RomInstallerHelp help, int section) {
		this.help = help;
		this.section = section;
	}

	@Override
	public void run() {
		help.mainScroller.smoothScrollTo(0, help.findViewById(RomInstallerHelp.IDS[section][1]).getTop());
	}
}
