/*
 * Worker thread that calls getColumnMaps with the viewer's table name and 500, and stores the
 * result in viewer.tableRows. It then posts TableSetupTask to the UI handler to build the tabs.
 */
package com.valdaza.file.manager.sqlite;

import android.os.Looper;

class TableLoader extends Thread {
	final SqliteTableViewer viewer;

	TableLoader(SqliteTableViewer owner) {
		viewer = owner;
	}

	@Override
	public void run() {
		Looper.prepare();
		viewer.tableRows = viewer.rootAccess.getColumnMaps(viewer.tableName,
				500);
		// tableRows is assigned before the post, so the UI task reads the loaded list.
		SqliteTableViewer.handler.post(new TableSetupTask(this));
	}
}
