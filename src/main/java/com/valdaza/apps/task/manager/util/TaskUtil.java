/*
 * Checks whether a process name is protected and ends a process, either through the root helper or
 * through ActivityManager, and never kills the app's own package.
 */
package com.valdaza.apps.task.manager.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.valdaza.apps.root.RootFileUtils;

public class TaskUtil {

    /**
     * Prefix match against ProcessInfo.protectedProcesses: a name is protected when it starts with
     * any entry, so an entry also covers names that extend it. The loop stops at the first match.
     */
    public static boolean isProtected(String procName) {
        boolean protectedProc = false;
        for (String procs : ProcessInfo.protectedProcesses) {
            if (procName.startsWith(procs)) {
                protectedProc = true;
                break;
            }
        }
        return protectedProc;
    }

    /**
     * Non-root variant.
     */
    public static void killTask(Context context, String processName) {
        killTask(context, false, processName);
    }

    public static void killTask(Context context, boolean useRoot, String processName) {
        // The app's own package is not killed; an Activity context is finished instead, and any
        // other context does nothing.
        if (processName.equals(context.getPackageName())) {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        } else {
            if (useRoot) {
                RootFileUtils.killProcess(processName);
                Log.i("TaskUtil", "Killed " + processName + " with root");
            } else {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                am.restartPackage(processName);
                // killBackgroundProcesses exists only from API 8, so older releases rely on
                // restartPackage alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                    am.killBackgroundProcesses(processName);
                }
            }
        }
    }
}
