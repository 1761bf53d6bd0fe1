/*
 * Lowers AppActionService's shared pending-task count when an action reports onStart, then lets
 * the service stop itself if idle.
 */
package com.valdaza.apps.app.manager.service;

import com.valdaza.apps.app.manager.actions.AppAction;

class AppActionTaskListener implements AppAction.OnStartListener {

    final AppActionService service;

    AppActionTaskListener(AppActionService service) {
        this.service = service;
    }

    @Override
    public void onStart() {
        AppActionService.pendingTasks--;
        service.stopIfIdle();
    }

}
