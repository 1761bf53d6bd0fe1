/*
 * Forwards a click on a group row to the group adapter's listener as onGroupSelected, passing that
 * adapter and the group bound at construction.
 */
package com.valdaza.apps.app.manager.actions2;

import android.view.View;

class ChildOpenClickListener implements View.OnClickListener {

    final AppGroups.GroupAdapter.GroupViewHolder parent;
    final AppGroups.AppGroup item;

    ChildOpenClickListener(AppGroups.GroupAdapter.GroupViewHolder parent, AppGroups.AppGroup item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click does nothing.
        if (parent.groupAdapter.listener != null) {
            parent.groupAdapter.listener.onGroupSelected(parent.groupAdapter, item);
        }
    }

}
