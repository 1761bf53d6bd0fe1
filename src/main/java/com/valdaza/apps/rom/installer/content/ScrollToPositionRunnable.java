/*
 * Smoothly scrolls the ROM list to the shared saved position, which is read when the delayed post
 * runs.
 */
package com.valdaza.apps.rom.installer.content;

class ScrollToPositionRunnable implements Runnable {
    final RomListFragment fragment;

    ScrollToPositionRunnable(RomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.romList.smoothScrollToPosition(RomListFragment.savedScrollPosition);
    }
}
