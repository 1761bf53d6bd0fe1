/*
 * Posted runnable that has TaskManagerService stop itself, but only if stopIfIdle finds it idle.
 */
package com.valdaza.apps.task.manager.service;

class StopServiceRunnable implements Runnable {
	
	private final TaskManagerService service;
	
	StopServiceRunnable(TaskManagerService service) {
		this.service = service;
    }

    public void run() {
    	service.stopIfIdle();
    }
}
