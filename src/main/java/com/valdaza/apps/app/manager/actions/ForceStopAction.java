/*
 * Force-stops or kills the selected apps. setKill switches between the two by changing the kill
 * flag passed to TaskUtil and the actionType used in the root check and log text. There is no
 * confirmation step, so execute goes straight from the root check to a progress display and
 * ForceStopThread.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;

public class ForceStopAction extends AppAction {
    /**
     * Read by ForceStopThread for every app; false, the default, goes with ActionType.Force_Close.
     */
    boolean kill;

    public ForceStopAction(Context context) {
        this(context, ThemedDialog.defaultTheme);
    }

    public ForceStopAction(Context context, int theme) {
        super(context, theme);
        actionType = ActionType.Force_Close;
    }

    /**
     * Returns this so the call can be chained before execute.
     */
    public ForceStopAction setKill(boolean kill) {
        this.kill = kill;
        actionType = kill ? ActionType.Kill : ActionType.Force_Close;
        return this;
    }

    private void runWithProgress(AppInfo... infos) {
        showProgress(com.jrummyapps.resources.common.R.string.prg_force_stopping, com.jrummyapps.resources.common.R.drawable.ic_action_gear, infos);
    }

    public void execute(AppInfo... infos) {
        if (infos == null || infos.length == 0) return;
        if (requiresRoot(actionType) && !isRooted()) {
            showRootRequired();
            return;
        } else {
            runWithProgress(infos);
            new ForceStopThread(this, infos).start();
        }
    }

    int getResultMessageId(boolean[] results) {
        // Net count: successes minus failures
        int success = 0;
        for (int i = 0; i < results.length; i++) {
            success += results[i] ? 1 : -1;
        }
        return success > 0 ? com.jrummyapps.resources.common.R.string.nt_finished_force_stopping : com.jrummyapps.resources.common.R.string.nt_failed_force_stopping;
    }
}
