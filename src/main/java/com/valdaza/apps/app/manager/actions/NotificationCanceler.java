/*
 * Runnable that cancels the owning action's notification, identified by its notificationId, when
 * it runs.
 */
package com.valdaza.apps.app.manager.actions;

class NotificationCanceler implements Runnable {

	final AppAction	owner;

	NotificationCanceler(final AppAction action) {
		owner = action;
	}

	public void run() {
		owner.getNotificationManager().cancel(owner.notificationId);
	}

}
