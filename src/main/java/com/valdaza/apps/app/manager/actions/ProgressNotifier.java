/*
 * Runnable that rebuilds the owner's progress notification for current out of total. It attaches
 * the owner's remote views as the content view and reposts under the owner's notificationId, so
 * each run updates the same notification in place.
 */
package com.valdaza.apps.app.manager.actions;

class ProgressNotifier implements Runnable {

	final AppAction	owner;
	final String	tag;
	final int		current;
	final int		total;

	ProgressNotifier(final AppAction action, final String tag, final int current, final int total) {
		owner = action;
		this.tag = tag;
		this.current = current;
		this.total = total;
	}

	public void run() {
		owner.buildProgressNotification(owner.title, tag, current, total);
		owner.notification.contentView = owner.remoteViews;
		owner.getNotificationManager().notify(owner.notificationId, owner.notification);
	}

}
