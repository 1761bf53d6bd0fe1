/*
 * Forwards a click on a group row to the group adapter's listener as onGroupDeleted, passing that
 * adapter and the group bound at construction.
 */
package com.valdaza.apps.app.manager.actions2;

import android.view.View;

class ChildSelectClickListener implements View.OnClickListener {

    final AppGroups.GroupAdapter.GroupViewHolder parent;
    final AppGroups.AppGroup item;

    ChildSelectClickListener(AppGroups.GroupAdapter.GroupViewHolder parent, AppGroups.AppGroup item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Without a listener the click does nothing.
        if (parent.groupAdapter.listener != null) {
            parent.groupAdapter.listener.onGroupDeleted(parent.groupAdapter, item);
        }
    }

}
