package com.valdaza.apps.app.manager.activities;

import com.jrummyapps.android.shell.superuser.check.RootCheck;

/**
 * Runs on its own thread started by UltimateBackup. Adds root status, su version and, when known,
 * the superuser app name under fixed keys.
 */
class RootAccessReporter implements Runnable {
    final UltimateBackup activity;

    RootAccessReporter(UltimateBackup activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RootCheck check = RootCheck.getInstance();
        com.a.a.a.r event = new com.a.a.a.r("Opened App");
        event.a("root_access_granted", String.valueOf(check.state == RootCheck.RootState.grantedRoot));
        event.a("su_version", check.suCheck.version);
        // When no superuser app was found, that key is left out.
        if (check.superUser != null) {
            event.a("superuser_app", check.superUser.displayName);
        }
        com.a.a.a.a_2.c().a(event);
    }
}
