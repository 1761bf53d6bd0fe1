package com.valdaza.apps.rom.installer.content;

/**
 * Runs on the main thread after a backup scan: the list shows the items the scan left.
 */
class NotifyAdapterRunnable implements Runnable {
    final BackupLoaderThread loader;

    NotifyAdapterRunnable(BackupLoaderThread loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (loader.items != null) {
            loader.list.items.clear();
            loader.list.items.addAll(loader.items);
        }
        loader.list.adapter.notifyDataSetChanged();
    }
}
