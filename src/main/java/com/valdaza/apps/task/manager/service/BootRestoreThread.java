/*
 * Runs the boot-time work off the main thread: it writes saved minfree values through a root
 * shell, kills each package in the boot-kill list, and then asks the service to stop. Progress is
 * shared with TaskManagerService through its static bootRunning and killingPackages flags, which
 * stopIfIdle checks before stopping. The thread reads the service's static settings and instance,
 * so it must start after handleCommand2 has set them.
 */
package com.valdaza.apps.task.manager.service;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.root.shell.Shell;
import com.valdaza.apps.task.manager.minfree.MinfreeView;
import com.valdaza.apps.task.manager.util.TaskUtil;

import java.util.List;

class BootRestoreThread extends Thread {

	private static final String TAG = "TaskManagerService";
	
	final TaskManagerService service;
	
	BootRestoreThread(TaskManagerService service) {
		super();
        this.service = service;
    }

    public void run() {
    	Looper.prepare();
        try {
	    	Log.i(TAG, "Setting minfree parameters at boot...");
	    	TaskManagerService.bootRunning = true;
	    	String minfree = TaskManagerService.settings.getString("saved_minfree_value", null);
	        // With no saved minfree values only the boot-kill list below is processed.
	        if (minfree != null) {
	        	Shell.ShellResult result = MinfreeView.writeMinfree(minfree);
	        	Log.i(TAG, "~-~-~-~- Minfree Results ~-~-~-~-");
	        	Log.i(TAG, "minfree values: " + minfree);
	        	Log.i(TAG, "stdout: " + result.stdout);
	        	Log.i(TAG, "stderr: " + result.stderr);
	        	Log.i(TAG, "exit_value: " + result.exitCode);
	        	Log.i(TAG, "~-~-~-~-~-~-~-~-~-~-~-~-~-~-~-~-~");
	        	TaskManagerService.bootRunning = false;
	        } else {
	        	Log.i(TAG, "No minfree values saved. Skipped setting minfree parameters");
	        	TaskManagerService.bootRunning = false;
	        }

	        List<String> toKill = TaskManagerService.settings.getBootKillerList();
	        // killAll is read once and passed to every TaskUtil.killTask call in the loop below.
	        boolean killAll = TaskManagerService.settings.getBoolean("boot_killer_chuck_norris", false);
	        
	        Log.i(TAG, "Killing startup packages...");
	        TaskManagerService.killingPackages = true;
	        if (toKill.isEmpty()) {
	        	Log.i(TAG, "No packages set to be killed at boot");
	        	TaskManagerService.killingPackages = false;
	        	// Stopping is posted to the service's static handler instead of being called here,
	        	// so stopIfIdle runs on the handler's thread. The empty-list path posts it too, so
	        	// the service still stops.
	        	TaskManagerService.handler.post(service.stopRunnable);
	        	return;
	        }
	        for (String target : toKill) {
	        	// The system UI, the core android package and this app itself are never killed,
	        	// even when they are listed.
	        	if (target.equals("com.android.systemui") || target.equals("android")
	        			|| target.equals(TaskManagerService.instance.getPackageName())) continue;
                Log.i(TAG, "Killing " + target);
	        	TaskUtil.killTask(TaskManagerService.instance, killAll, target);
	        }
	    	TaskManagerService.killingPackages = false;
	    	TaskManagerService.handler.post(service.stopRunnable);
        } catch (NullPointerException ignored) {
        } catch (Exception ignored) {}
    }
}
