/*
 * Runs on the main thread after a history load. It hides the progress hook, replaces the view's
 * entries with the loaded list and notifies the adapter.
 */
package com.valdaza.apps.app.manager.actions2;

import com.jrummyapps.resources.AppResources;

import java.util.List;

class HistoryUpdateRunnable implements Runnable {

  final HistoryLoaderThread owner;
  final List                 entries;

  HistoryUpdateRunnable(HistoryLoaderThread owner, List entries) {
    this.owner = owner;
    this.entries = entries;
  }

  @Override
  public void run() {
    if(owner.callback != null) {
      owner.callback.hideProgress();
    }
    
    owner.owner.entries.clear();
    owner.owner.entries.addAll(entries);
    owner.owner.adapter.notifyDataSetChanged();
    owner.owner.hideEmptyView();
    
    // An empty result shows the empty-history text; otherwise the list is shown again.
    if(owner.owner.entries.isEmpty()) { 
      owner.owner.showEmptyText(owner.owner.getString2(AppResources.StringIds.empty_history));
    } else {
      owner.owner.showCurrentList();
    }
  }

}
