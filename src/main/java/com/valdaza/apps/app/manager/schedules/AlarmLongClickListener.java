/*
 * Toggles an alarm row's highlight on long press, recolouring the row and reporting the new state
 * to the AlarmSelectionListener when one is set.
 */
package com.valdaza.apps.app.manager.schedules;

import android.view.View;

/* package */class AlarmLongClickListener implements View.OnLongClickListener {
	final AlarmItemView itemView;
	/* package */AlarmLongClickListener(AlarmItemView itemView) {
		this.itemView = itemView;
	}
	@Override public boolean onLongClick(View view) {
		itemView.alarm.highlighted = !itemView.alarm.highlighted;
		if (itemView.alarm.highlighted)
			itemView.rootView.setBackgroundColor(itemView.selectedColor);
		else
			itemView.rootView.setBackgroundColor(itemView.unselectedColor);
		if (itemView.selectionListener != null)
			itemView.selectionListener.onAlarmHighlighted(
					itemView.alarm.highlighted, itemView.alarm, itemView);
	    // Returning true consumes the long press, so no click follows it.
	    return true;
    }
}
