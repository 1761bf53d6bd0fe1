/*
 * Removes one history entry when its button is clicked: it is dropped from the adapter owner's
 * list, the list is redrawn, the row is deleted from historyDb by id, and empty-history text is
 * shown once nothing remains.
 */
package com.valdaza.apps.app.manager.actions2;

import android.view.View;

import com.jrummyapps.resources.AppResources;

/**
 * Removes an entry and updates the adapter's backing data.
 */
class RemoveEntryListener implements View.OnClickListener {

    final ActionHistoryView.HistoryAdapter adapter;
    final ActionHistoryView.HistoryEntry entry;

    RemoveEntryListener(ActionHistoryView.HistoryAdapter adapter, ActionHistoryView.HistoryEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        // The shown list is updated before the database delete.
        adapter.owner.entries.remove(entry);
        adapter.notifyDataSetChanged();
        // The database is opened only for this delete and closed right after.
        adapter.owner.historyDb.open(false);
        adapter.owner.historyDb.deleteById(entry.id);
        adapter.owner.historyDb.close();
        if (adapter.owner.entries.isEmpty()) {
            adapter.owner.showEmptyText(adapter.owner.getString(AppResources.StringIds.empty_history));
        }
    }
}
