/*
 * Lowers a running app's OOM adjustment on its own thread by writing to the process's /proc entry
 * through a root command, then posts the outcome to the handler given by ActionList.
 */
package com.valdaza.apps.app.manager.actions3;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.task.manager.util.TaskLoader;

class OomLowerThread extends Thread {

	final AppActionsFragment.ActionList owner;

	final Handler handler;

	OomLowerThread(AppActionsFragment.ActionList actionList, Handler handler) {
		this.owner = actionList;
		this.handler = handler;
	}

	@Override
	public void run() {
		// Gives this thread a Looper so the Toast below can be created here.
		Looper.prepare();

		Task task = TaskLoader.findTask(owner.appInfo.packageName);
		if (task == null) {
			Toast.makeText(owner.context, "Error", Toast.LENGTH_LONG).show();
		} else {
			// The cached value is set before the command runs, so it reads -17 even when the write
			// fails.
			task.getOomInfo().adj = -17;
			// -17 exempts the process from the OOM killer
			boolean success = RootUtils.runCommand(new String[] { "echo \"-17\" > /proc/"
					+ task.appProcessInfo.pid + "/oom_adj" }).isSuccess();
			Log.d("AppActionList", "Lowered OOM value on "
					+ owner.appInfo.packageName + " (" + task.appProcessInfo.pid
					+ ") - " + (success ? "success" : "failed"));
			// For pid 1234 the command is echo "-17" > /proc/1234/oom_adj; only its success flag
			// is passed on.
			handler.post(new OomResultRunnable(this, success));
		}
	}
}
