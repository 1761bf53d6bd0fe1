/*
 * Background start-up work for MainActivity: the root check result is stored in the static
 * MainActivity.isRooted, and then the binaries are installed.
 */
package com.valdaza.apps.app.manager.activities;

import android.os.Looper;

import com.valdaza.apps.app.manager.filter.BinaryInstaller;
import com.valdaza.apps.root.RootUtils;

class InitThread extends Thread {
    final MainActivity activity;

    InitThread(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper, so any code run here that builds a Handler has one to
        // attach to.
        Looper.prepare();
        MainActivity.isRooted = RootUtils.isRooted(activity);
        new BinaryInstaller(activity).installBinaries();
    }
}
