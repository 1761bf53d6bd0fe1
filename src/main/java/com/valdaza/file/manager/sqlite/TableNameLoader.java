/*
 * Worker thread that lists the database's tables through SqliteHelper, appends them to the owner's
 * tableNames, and posts TableNameUpdater to show them.
 */
package com.valdaza.file.manager.sqlite;

import android.os.Looper;

import java.util.List;

class TableNameLoader extends Thread {
	final TableListView owner;

	TableNameLoader(TableListView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Looper.prepare();
		List<String> tableNames = owner.rootAccess.listTables();
		// A null result leaves the list empty, and TableNameUpdater then shows the failure state.
		if (tableNames != null)
			owner.tableNames.addAll(tableNames);
		TableListView.handler.post(new TableNameUpdater(this));
	}
}
