/*
 * Runs on the main handler after a DirectoryLoader finishes. It swaps the new entries into the
 * picker's list, refreshes the adapter and breadcrumb bar, and shows the empty icon when nothing
 * is listed. It then schedules ScrollRestorer to show the list.
 */
package com.valdaza.apps.dialog;

import android.view.View;

import com.jrummyapps.resources.R;

import java.util.List;

class ListUpdater implements Runnable {

    final DirectoryLoader loader;
    final List entries;

    ListUpdater(DirectoryLoader loader, List entries) {
        this.loader = loader;
        this.entries = entries;
    }

    @Override
    public void run() {
        loader.picker.entries.clear();
        loader.picker.entries.addAll(entries);

        loader.picker.adapter.notifyDataSetChanged();

        loader.picker.updateNavigationBar(loader.path);

        if (loader.picker.entries.isEmpty()) {
            loader.picker.findViewById(R.id.icon_empty).setVisibility(View.VISIBLE);
        } else {
            loader.picker.findViewById(R.id.icon_empty).setVisibility(View.GONE);
        }

        // The 50 ms delay gives the list time to lay out the new rows before the scroll position
        // is set.
        loader.picker.listView.postDelayed(new ScrollRestorer(this), 50);
    }
}
