/*
 * Turns a tap on an action row into an action by reading the row's tag, which holds the string
 * resource id stored when the list was built.
 */
package com.valdaza.apps.app.manager.actions3;

import android.view.View;
import android.widget.AdapterView;

class ActionItemClickListener implements AdapterView.OnItemClickListener {

	final AppActionsFragment.ActionList owner;

	ActionItemClickListener(AppActionsFragment.ActionList actionList) {
		this.owner = actionList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		int resId = (Integer) owner.adapter.getListItem(position).tag;
		owner.performAction(resId);
	}
}
