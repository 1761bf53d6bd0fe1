/*
 * Routes plain clicks on one AlarmItemView's sub-views, matched by identity, to its expand,
 * collapse, time picker, ringtone picker and action dialog methods.
 */
package com.valdaza.apps.app.manager.schedules;

import android.view.View;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.filter.AppManagerHelper;

/* package */class AlarmClickListener implements View.OnClickListener {
	final AlarmItemView itemView;
	/* package */AlarmClickListener(AlarmItemView itemView) {
		this.itemView = itemView;
	}
	@Override public void onClick(View view) {
		if (view == itemView.infoArea) {
			/* info area clicked, expand it */
			itemView.expand();
		} else if (view == itemView.collapseArea) {
			/* collapse */
			itemView.collapse();
		} else if (view == itemView.clockView) {
			itemView.showTimePicker();
		} else if (view == itemView.ringtoneView) {
			/* show ringtone picker */
			itemView.pickRingtone();
		} else if (view == itemView.editLabel) {
			itemView.showActionDialog();
		} else if (view == itemView.enableSwitch) {
			// Reached only in the free app, where the switch has this click listener instead of
			// the checked listener; the switch is forced back off and the support page opened, so
			// the enabled state is never written.
			if (!AppUtils.isProApp(itemView.context)) {
				AppManagerHelper.openSupportPage(itemView.context);
				/* don't let them toggle the switch */
				itemView.enableSwitch.setChecked(false);
			}
		}
	}
}
