/*
 * Handles taps on the checkbox of the checkbox layout. With toggling on, it flips app.selected and
 * notifies the adapter so rows rebind; otherwise it forwards the app and the icon placeholder, not
 * the checkbox, to the adapter's listener, if one is set.
 */
package com.valdaza.apps.app.manager.list;

import android.view.View;

class CheckClickListener implements View.OnClickListener {
    final AppViewHolder holder;

    CheckClickListener(AppViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.adapter.options.clickToToggle) {
            holder.app.selected = !holder.app.selected;
            holder.adapter.notifyDataSetChanged();
        } else if (holder.adapter.clickListener != null) {
            holder.adapter.clickListener.onAppClick(holder.adapter, holder.iconPlaceholder,
                    holder.app);
        }
    }
}
