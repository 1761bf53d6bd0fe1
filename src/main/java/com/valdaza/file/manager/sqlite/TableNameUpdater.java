/*
 * Runs on the UI thread after TableNameLoader. It clears the loading view and shows the failure
 * message when no tables were found, then binds the names and click listener to the list.
 */
package com.valdaza.file.manager.sqlite;

class TableNameUpdater implements Runnable {
	final TableNameLoader owner;

	TableNameUpdater(TableNameLoader owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.hideEmptyView();
		// The empty state is turned on only when tableNames is empty.
		owner.owner.setEmptyState(owner.owner.tableNames.isEmpty(),
				"Failed loading the database");
		owner.owner.adapter.setNames(owner.owner.tableNames);
		owner.owner.listView.setAdapter(owner.owner.adapter);
		owner.owner.listView.setOnItemClickListener(owner.owner.itemClickListener);
	}
}
