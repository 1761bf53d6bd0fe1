/*
 * Receives item clicks from an AppManagerTab and passes the clicked view and position to the pager
 * of the activity that owns the adapter.
 */
package com.valdaza.apps.app.manager.activities;

import android.view.View;

import com.valdaza.apps.app.manager.actions3.AppManagerTab;

class PageClickForwarder implements AppManagerTab.TabItemListener {
    final MainActivity.TitlesAdapter adapter;

    PageClickForwarder(MainActivity.TitlesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view,
            int position) {
        adapter.getActivity().pager.a(view, position);
    }
}
