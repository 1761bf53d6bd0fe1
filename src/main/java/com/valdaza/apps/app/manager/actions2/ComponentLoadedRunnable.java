/*
 * Finishes a component load by calling the optional callback's onLoaded. It then shows the list
 * with a new ComponentAdapter over the fresh items, or shows an error text when componentList is
 * null.
 */
package com.valdaza.apps.app.manager.actions2;

class ComponentLoadedRunnable implements Runnable {

  final ComponentLoaderThread loader;

  ComponentLoadedRunnable(ComponentLoaderThread loader) {
    this.loader = loader;
  }

  @Override
  public void run() {
    if (loader.callback != null) {
      loader.callback.onLoaded(loader.fragment.componentList);
    }
    if (loader.fragment.componentList != null) {
      loader.fragment.hideEmptyView();
      loader.fragment.showCurrentList();
      loader.fragment.adapter = loader.fragment.new ComponentAdapter();
      loader.fragment.listView
          .setAdapter(loader.fragment.adapter);
    } else {
      loader.fragment.showEmptyText("Failed loading components for this app.");
    }
  }
}
