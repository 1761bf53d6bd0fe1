/*
 * Callback passed in showShareDialog; its override ignores the result, and the fragment is only
 * stored.
 */
package com.valdaza.apps.rom.installer.content;

class ShareListener extends com.socialize.n.e.a_2 {
    final RomListFragment fragment;

    ShareListener(RomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.socialize.h.b result) {
    }
}
