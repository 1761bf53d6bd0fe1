package com.jeremyfeinstein.slidingmenu.lib.attach;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

class ClosedListener implements SlidingMenu.OnCloseListener {

    final ShadowAttacher shadowAttacher;

    ClosedListener(ShadowAttacher shadowAttacher) {
        this.shadowAttacher = shadowAttacher;
    }

    @Override
    public void onClose() {
        shadowAttacher.updateShadow(); // Update position of shadow to match position of menu
    }
}
