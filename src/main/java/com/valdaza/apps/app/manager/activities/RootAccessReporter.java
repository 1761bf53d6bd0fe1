/*
 * Logs an "Opened App" analytics event with the root-check result: whether root was granted, the
 * su version and, when one was detected, the superuser app's display name. UltimateBackup runs it
 * on a new thread on a fresh launch.
 */
package com.valdaza.apps.app.manager.activities;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.jrummyapps.android.shell.superuser.check.RootCheck;

class RootAccessReporter implements Runnable {
    final UltimateBackup activity;

    RootAccessReporter(UltimateBackup activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RootCheck check = RootCheck.getInstance();
        CustomEvent event = new CustomEvent("Opened App");
        event.putCustomAttribute("root_access_granted", String.valueOf(check.state == RootCheck.RootState.grantedRoot));
        event.putCustomAttribute("su_version", check.suCheck.version);
        if (check.superUser != null) {
            event.putCustomAttribute("superuser_app", check.superUser.displayName);
        }
        Answers.getInstance().logCustom(event);
    }
}
