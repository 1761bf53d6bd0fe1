/*
 * Passes an action's end callback to its owner's finishActionMode, so the bar closes and the
 * selection clears once the action finishes.
 */
package com.valdaza.apps.app.manager.menu;

import com.valdaza.apps.app.manager.actions.AppAction;

class FinishActionListener implements AppAction.OnEndListener {

    final AppSelectionCallback owner;

    FinishActionListener(AppSelectionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onEnd() {
        owner.finishActionMode();
    }

}
