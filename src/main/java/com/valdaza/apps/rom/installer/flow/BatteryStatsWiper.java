/*
 * Background thread whose run takes the ShellResult of the battery stats removal command and posts
 * it to the handler as a BatteryStatsWipeResult. The dialog or toast is therefore shown on the
 * handler's thread, not on this one.
 */
package com.valdaza.apps.rom.installer.flow;

import android.os.Handler;
import android.os.Looper;

import com.valdaza.apps.root.shell.Shell.ShellResult;
import com.valdaza.apps.root.shell.Shell.SuShell;

class BatteryStatsWiper extends Thread {

    final RomInstaller2 owner;
    final Handler handler;

    BatteryStatsWiper(RomInstaller2 owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        SuShell shell = null;
        ShellResult result = shell.execute("rm /data/system/batterystats.bin");
        handler.post(new BatteryStatsWipeResult(this, result));
    }
}
