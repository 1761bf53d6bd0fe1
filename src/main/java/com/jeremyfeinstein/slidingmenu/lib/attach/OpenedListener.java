package com.jeremyfeinstein.slidingmenu.lib.attach;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

class OpenedListener implements SlidingMenu.OnOpenedListener {

    final ShadowAttacher shadowAttacher;

    OpenedListener(ShadowAttacher shadowAttacher) {
        this.shadowAttacher = shadowAttacher;
    }

    @Override
    public void onOpened() {
        shadowAttacher.updateShadow(); // Update position of shadow to match position of menu
    }
}
