/*
 * Worker that starts a restore for each listed app, each with its own RestoreListener. It reports
 * nothing itself: progress and completion come only from those listeners.
 */
package com.valdaza.apps.app.manager.cloud.tasks;

import android.os.Looper;

import com.valdaza.apps.app.manager.cloud.CloudApp;

import java.util.List;

class RestoreThread extends Thread {
    final List apps;
    final CloudTasks owner;

    RestoreThread(CloudTasks owner, List apps) {
        this.owner = owner;
        this.apps = apps;
    }

    @Override
    public void run() {
        // Prepares a looper for code run on this thread; loop() is never called here.
        Looper.prepare();
        for (int i = 0; i < apps.size(); i++) {
            CloudApp app = (CloudApp) apps.get(i);
            owner.cloudService.restoreApp(app, new RestoreListener(this));
        }
    }
}
