/*
 * Handles taps on the icon placeholder. With toggling on, it flips app.selected and notifies the
 * adapter; otherwise it passes the tapped view and the app to the adapter's listener, if one is
 * set.
 */
package com.valdaza.apps.app.manager.list;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final AppViewHolder holder;

    ItemClickListener(AppViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.adapter.options.clickToToggle) {
            holder.app.selected = !holder.app.selected;
            holder.adapter.notifyDataSetChanged();
        } else if (holder.adapter.clickListener != null) {
            holder.adapter.clickListener.onAppClick(holder.adapter, view, holder.app);
        }
    }
}
